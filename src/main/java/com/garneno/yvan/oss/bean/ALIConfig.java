/*
 * Holds the Aliyun settings that Spring Boot binds from keys under yvan.oss.aliconfig. Relaxed
 * binding maps a key such as yvan.oss.aliconfig.region-id to regionId. Each field stays null until
 * its key is set.
 */
package com.garneno.yvan.oss.bean;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * The Aliyun region, access key pair and OSS endpoint, under yvan.oss.aliconfig.
 */
@ConfigurationProperties(prefix = "yvan.oss.aliconfig")
public class ALIConfig {

    private String regionId;

    private String accessKeyId;

    private String accessKeySecret;

    /**
     * The test expects the OSS client given to the Aliyun service to report this value as its
     * endpoint.
     */
    private String ossEndpoint;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }
}
