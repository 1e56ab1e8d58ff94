/*
 * Declares lookup of an employee's name from an id string.
 */
package com.JN.service;

public interface EmployeeService {
    String queryNameById(String id);
}
