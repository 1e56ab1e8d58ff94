/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.JN.common;

/**
 * 自定义异常类
 */

public class CustomException extends RuntimeException{

    public CustomException(String message) {
        super(message);
    }
}
