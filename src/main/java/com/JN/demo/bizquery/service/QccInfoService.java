/*
 * Exposes MyBatis-Plus's generic service operations for QccInfo, adding none.
 */
package com.JN.demo.bizquery.service;

import com.JN.demo.bizquery.entity.QccInfo;
import com.baomidou.mybatisplus.extension.service.IService;

public interface QccInfoService extends IService<QccInfo> {
}
