/*
 * Spring service that delegates employee name lookups to the mapper, routed to a secondary data
 * source.
 */
package com.JN.service.impl;

import com.JN.mapper.EmployeeMapper;
import com.JN.service.EmployeeService;
import com.baomidou.dynamic.datasource.annotation.DS;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmployeeServiceImpl implements EmployeeService {
    @Autowired
    EmployeeMapper employeeMapper;

    @Override
    @DS("slave_1")
    public String queryNameById(String id) {
        return employeeMapper.queryNameById(id);
    }
}
