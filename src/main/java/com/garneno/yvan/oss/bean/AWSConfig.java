/*
 * Holds the AWS key pair bound from yvan.oss.awsconfig.access-key and
 * yvan.oss.awsconfig.secret-key. YvanOssProperties nests an instance under the same prefix.
 */
package com.garneno.yvan.oss.bean;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * The AWS access key pair, under yvan.oss.awsconfig.
 */
@ConfigurationProperties(prefix = "yvan.oss.awsconfig")
public class AWSConfig {

    private String accessKey;

    /**
     * The test reads this value back from the S3 client's credentials provider.
     */
    private String secretKey;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
