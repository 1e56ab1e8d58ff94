/*
 * MyBatis query returning the name column of the personnel row whose user-name column equals id.
 */
package com.JN.mapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface EmployeeMapper {

    @Select("SELECT [姓名] FROM [ecology].[dbo].[OA人员信息] WHERE [用户名] = #{id}")
    String queryNameById(String id);
}
