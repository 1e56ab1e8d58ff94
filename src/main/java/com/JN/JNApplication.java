/*
 * Boots the Spring application with servlet component scanning (for filters) and annotation-driven
 * transactions enabled, then logs a startup message.
 */
package com.JN;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@SpringBootApplication
//扫描过滤器组件
@ServletComponentScan
@EnableTransactionManagement
public class JNApplication {

    /**
     *
     * 自定义日志处理器
     */
    private final static Logger log = LoggerFactory.getLogger(JNApplication.class);
    public static void main( String[] args ){
        SpringApplication.run(JNApplication.class,args);
        // Reached only after SpringApplication.run returns, that is, once the context has fully
        // started.
        log.info("项目启动成功...");
    }
}
