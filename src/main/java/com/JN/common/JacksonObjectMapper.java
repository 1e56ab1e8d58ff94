package com.JN.common;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 对象映射器：基于jackson将Java对象转为json，或者将json转为Java对象
 */
public class JacksonObjectMapper extends ObjectMapper {
}
