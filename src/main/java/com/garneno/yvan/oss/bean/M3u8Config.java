package com.garneno.yvan.oss.bean;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * The M3U8 settings, under yvan.oss.m3u8.
 */
@ConfigurationProperties(prefix = "yvan.oss.m3u8")
public class M3u8Config {
}
