/*
 * Gets MyBatis-Plus's standard CRUD service methods for QccInfo, backed by QccInfoMapper, and
 * registers them as a Spring service bean.
 */
package com.JN.demo.bizquery.service.impl;

import com.JN.demo.bizquery.entity.QccInfo;
import com.JN.demo.bizquery.mapper.QccInfoMapper;
import com.JN.demo.bizquery.service.QccInfoService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class QccInfoServiceImpl extends ServiceImpl<QccInfoMapper, QccInfo> implements QccInfoService {
}
