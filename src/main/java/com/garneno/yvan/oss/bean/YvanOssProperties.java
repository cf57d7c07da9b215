/*
 * Binds the top-level yvan.oss keys: type must name an OssType constant, ALI or AWS, and region is
 * a plain string.
 */
package com.garneno.yvan.oss.bean;

import com.garneno.yvan.oss.constant.OssType;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * The yvan.oss properties: provider type, AWS region and AWS access keys.
 */
@ConfigurationProperties(prefix = "yvan.oss")
public class YvanOssProperties {

    private OssType type;

    private String region;

    /**
     * Starts as an empty AWSConfig, so getAwsconfig is not null when no awsconfig keys are set.
     * Keys under yvan.oss.awsconfig fill this instance.
     */
    private AWSConfig awsconfig = new AWSConfig();

    public OssType getType() {
        return type;
    }

    public void setType(OssType type) {
        this.type = type;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public AWSConfig getAwsconfig() {
        return awsconfig;
    }

    public void setAwsconfig(AWSConfig awsconfig) {
        this.awsconfig = awsconfig;
    }
}
