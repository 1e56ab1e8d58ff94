/*
 * Registers a MyBatis-Plus mapper giving generic CRUD for QccInfo, with no custom SQL.
 */
package com.JN.demo.bizquery.mapper;

import com.JN.demo.bizquery.entity.QccInfo;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface QccInfoMapper extends BaseMapper<QccInfo> {

}
