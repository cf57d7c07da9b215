/*
 * Spring configuration that, when the configured storage type is ALI, builds the OssService bean
 * from two Alibaba Cloud clients and the ALIConfig settings. Enabling the property classes lets
 * Spring bind them and pass them to the constructor.
 */
package com.garneno.yvan.oss;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.profile.DefaultProfile;
import com.garneno.yvan.oss.bean.ALIConfig;
import com.garneno.yvan.oss.bean.M3u8Config;
import com.garneno.yvan.oss.bean.YvanOssProperties;
import com.garneno.yvan.oss.constant.OssType;
import com.garneno.yvan.oss.service.OssService;
import com.garneno.yvan.oss.service.impl.ALIOssServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({YvanOssProperties.class, M3u8Config.class, ALIConfig.class})
public class YvanOssAliAutoConfiguration {

    @Autowired
    private YvanOssProperties properties;

    @Autowired
    private ALIConfig aliConfig;

    // Spring calls this constructor with the bound property beans, so both fields are set before
    // ossService runs.
    public YvanOssAliAutoConfiguration(YvanOssProperties properties, ALIConfig aliConfig) {
        this.properties = properties;
        this.aliConfig = aliConfig;
    }

    @Bean
    public OssService ossService() {
        // getType() must not be null here or this call throws; any type other than ALI makes the
        // bean method return null.
        if (properties.getType().equals(OssType.ALI)) {
            return aliOssService();
        }

        return null;
    }

    // Not a @Bean, so it runs only through ossService and builds new clients on each call. The
    // general API client is tied to the region, the storage client to the OSS endpoint, and both
    // use the same key pair.
    public ALIOssServiceImpl aliOssService() {
        DefaultAcsClient acsClient = new DefaultAcsClient(DefaultProfile.getProfile(
                aliConfig.getRegionId(), aliConfig.getAccessKeyId(), aliConfig.getAccessKeySecret()));

        OSS ossClient = new OSSClientBuilder().build(aliConfig.getOssEndpoint(),
                aliConfig.getAccessKeyId(), aliConfig.getAccessKeySecret());
        return new ALIOssServiceImpl(acsClient, ossClient, aliConfig);
    }
}
