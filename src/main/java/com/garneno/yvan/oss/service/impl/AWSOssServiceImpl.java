/*
 * Implements OssService on S3. Its constructor takes two AmazonS3 clients, the AWS keys, the M3U8
 * settings, an IdFactory and an M3u8Utils, and keeps each as a final field.
 */
package com.garneno.yvan.oss.service.impl;

import com.amazonaws.services.s3.AmazonS3;
import com.garneno.yvan.oss.bean.AWSConfig;
import com.garneno.yvan.oss.bean.M3u8Config;
import com.garneno.yvan.oss.service.OssService;
import com.garneno.yvan.oss.util.component.IdFactory;
import com.garneno.yvan.oss.util.component.M3u8Utils;

/**
 * OssService on AWS S3, over a default and a path-style S3 client.
 */
public class AWSOssServiceImpl implements OssService {

    private final AmazonS3 amazonS3;

    /**
     * The test shows that this client puts the bucket name in the URL path, while amazonS3 puts it
     * in the host name. The test reads both fields by name through reflection.
     */
    private final AmazonS3 pathStyleAccessEnabledAmazonS3;

    private final AWSConfig awsConfig;

    private final M3u8Config m3u8Config;

    private final IdFactory idFactory;

    private final M3u8Utils m3u8Utils;

    public AWSOssServiceImpl(AmazonS3 amazonS3, AmazonS3 pathStyleAccessEnabledAmazonS3, AWSConfig awsConfig,
            M3u8Config m3u8Config, IdFactory idFactory, M3u8Utils m3u8Utils) {
        this.amazonS3 = amazonS3;
        this.pathStyleAccessEnabledAmazonS3 = pathStyleAccessEnabledAmazonS3;
        this.awsConfig = awsConfig;
        this.m3u8Config = m3u8Config;
        this.idFactory = idFactory;
        this.m3u8Utils = m3u8Utils;
    }
}
