/*
 * Implements OssService on Aliyun with an Aliyun API client, an OSS client and the Aliyun
 * settings. All three come in through the constructor and are held final.
 */
package com.garneno.yvan.oss.service.impl;

import com.aliyun.oss.OSS;
import com.aliyuncs.DefaultAcsClient;
import com.garneno.yvan.oss.bean.ALIConfig;
import com.garneno.yvan.oss.service.OssService;

/**
 * OssService on Aliyun, over an Aliyun API client and an OSS client.
 */
public class ALIOssServiceImpl implements OssService {

    private final DefaultAcsClient acsClient;

    /**
     * The test reads this field by name through reflection, so renaming it breaks that check.
     */
    private final OSS ossClient;

    private final ALIConfig aliConfig;

    public ALIOssServiceImpl(DefaultAcsClient acsClient, OSS ossClient, ALIConfig aliConfig) {
        this.acsClient = acsClient;
        this.ossClient = ossClient;
        this.aliConfig = aliConfig;
    }
}
