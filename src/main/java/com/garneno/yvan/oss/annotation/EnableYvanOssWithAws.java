/*
 * Putting this annotation on a configuration class imports the AWS configuration; runtime
 * retention lets Spring read it, and @Inherited passes it to subclasses.
 */
package com.garneno.yvan.oss.annotation;

import com.garneno.yvan.oss.YvanOssAwsAutoConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import({YvanOssAwsAutoConfiguration.class})
public @interface EnableYvanOssWithAws {
}
