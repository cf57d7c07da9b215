/*
 * Starts a Spring Boot application with one provider's enabling annotation and prints its
 * ossService bean.
 */
package com.garneno.yvan.oss.example;

import com.garneno.yvan.oss.annotation.EnableYvanOssWithAli;
import com.garneno.yvan.oss.annotation.EnableYvanOssWithAws;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Starts an application with one provider, ali or aws as the first argument, and prints its OssService.
 */
public class OssExample {

    @SpringBootConfiguration
    @EnableYvanOssWithAli
    static class AliApplication {
    }

    @SpringBootConfiguration
    @EnableYvanOssWithAws
    static class AwsApplication {
    }

    public static void main(String[] args) {
        // Only the exact string "ali" picks Aliyun, and any other value picks AWS. With no
        // arguments, args[0] throws ArrayIndexOutOfBoundsException.
        Class<?> application = "ali".equals(args[0]) ? AliApplication.class : AwsApplication.class;
        // The args also go to SpringApplication, so options such as --yvan.oss.type=ALI set
        // properties. Try-with-resources closes the context after the print.
        try (ConfigurableApplicationContext context = SpringApplication.run(application, args)) {
            System.out.println("ossService: " + context.getBean("ossService"));
        }
    }
}
