/*
 * Configures Spring MVC by hand: it registers static resource folders and adds a custom JSON
 * converter. Because the class extends WebMvcConfigurationSupport, Spring Boot's own MVC
 * auto-configuration backs off, so only the locations registered here are served.
 */
package com.JN.config;

import com.JN.common.JacksonObjectMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurationSupport;

/**
 *配置类
 */
@Configuration
public class WebMvcConfig extends WebMvcConfigurationSupport {

    private final static Logger log = LoggerFactory.getLogger(WebMvcConfig.class);
    /**
     * Maps each URL prefix to the classpath folder of the same name. For example, a request for
     * /bizquery/js/app.js is served from classpath:/bizquery/js/app.js.
     */
    @Override
    protected void addResourceHandlers(ResourceHandlerRegistry registry) {
        log.info("开始进行静态资源映射...");

        //设置静态资源映射
        registry.addResourceHandler("/backend/**").addResourceLocations("classpath:/backend/");
        registry.addResourceHandler("/templates/**").addResourceLocations("classpath:/templates/");
        registry.addResourceHandler("/plugins/**").addResourceLocations("classpath:/plugins/");
        registry.addResourceHandler("/static/**").addResourceLocations("classpath:/static/");
        registry.addResourceHandler("/blog/**").addResourceLocations("classpath:/blog/");
        registry.addResourceHandler("/bizquery/**").addResourceLocations("classpath:/bizquery/");
    }

    /**
     * 扩展消息转换器
     * @param converters
     */
    @Override
    protected void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
        // The converter is inserted at index 0, so it is tried before the built-in converters, and
        // the project's JacksonObjectMapper settings govern JSON request and response bodies.
        log.info("扩展消息转换器...");
        //创建消息转换器对象
        MappingJackson2HttpMessageConverter messageConverter = new MappingJackson2HttpMessageConverter();
        //设置对象转换器，使用jackson将java对象转换为json
        messageConverter.setObjectMapper(new JacksonObjectMapper());
        //将上面的消息转换器对象追加到mvc框架的转换器集合中
        converters.add(0,messageConverter);

    }


}
