/*
 * Spring configuration that, when the configured storage type is AWS, builds the OssService bean
 * around two Amazon S3 clients, the AWS settings and m3u8 helpers. Both clients come from the same
 * base builder, so they share credentials and region and differ only in path-style access. The
 * client methods are not beans and are called directly from ossService, so each call creates new
 * clients.
 */
package com.garneno.yvan.oss;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.util.StringUtils;
import com.garneno.yvan.oss.bean.AWSConfig;
import com.garneno.yvan.oss.bean.M3u8Config;
import com.garneno.yvan.oss.bean.YvanOssProperties;
import com.garneno.yvan.oss.constant.OssType;
import com.garneno.yvan.oss.service.OssService;
import com.garneno.yvan.oss.service.impl.AWSOssServiceImpl;
import com.garneno.yvan.oss.util.component.IdFactory;
import com.garneno.yvan.oss.util.component.M3u8Utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({YvanOssProperties.class, M3u8Config.class, AWSConfig.class})
public class YvanOssAwsAutoConfiguration {

    private YvanOssProperties properties;

    // May be null because the constructor marks it optional; it is passed on as is to the service
    // and to M3u8Utils.
    private M3u8Config m3u8Config;

    private static final String CN_NORTHWEST_1 = "cn-northwest-1";

    public YvanOssAwsAutoConfiguration(YvanOssProperties properties, @Autowired(required = false) M3u8Config m3u8Config) {
        this.properties = properties;
        this.m3u8Config = m3u8Config;
    }

    @Bean
    public OssService ossService() {
        // getType() must not be null here; any other type leaves this bean null.
        if (properties.getType().equals(OssType.AWS)) {
            return awsOssService(amazonS3(),pathStyleAccessEnabledAmazonS3());
        }
        return null;
    }

    // IdFactory and M3u8Utils are created fresh here, not injected.
    public AWSOssServiceImpl awsOssService(AmazonS3 amazonS3, @Qualifier("pathStyleAccessEnabledAmazonS3") AmazonS3 pathStyleAccessEnabledAmazonS3) {
        return new AWSOssServiceImpl(amazonS3, pathStyleAccessEnabledAmazonS3, properties.getAwsconfig(), m3u8Config, new IdFactory(), new M3u8Utils(m3u8Config));
    }

    public AmazonS3 amazonS3() {
        return getBaseAmazonS3ClientBuilder().build();
    }

    // Path-style access puts the bucket name in the URL path instead of the host name, so the
    // service receives one client of each form.
    public AmazonS3 pathStyleAccessEnabledAmazonS3() {
        // Each call returns a new builder, so enabling path style here leaves the client from
        // amazonS3() unchanged.
        final AmazonS3ClientBuilder builder = getBaseAmazonS3ClientBuilder();
        builder.setPathStyleAccessEnabled(true);
        return builder.build();
    }

    private AmazonS3ClientBuilder getBaseAmazonS3ClientBuilder() {
        AmazonS3ClientBuilder builder = AmazonS3ClientBuilder.standard();
        // With no access key, no credentials provider is set and the SDK uses its default provider
        // chain.
        if (!StringUtils.isNullOrEmpty(properties.getAwsconfig().getAccessKey())) {
            final BasicAWSCredentials awsCredentials = new BasicAWSCredentials(
                    properties.getAwsconfig().getAccessKey(), properties.getAwsconfig().getSecretKey());
            builder = builder.withCredentials(new AWSStaticCredentialsProvider(awsCredentials));
        }
        // Fall back to a default region when none is configured
        if (!StringUtils.isNullOrEmpty(properties.getRegion())) {
            // The region is read from the top-level properties, not from the AWS config object
            // that supplies the keys.
            builder = builder.withRegion(properties.getRegion());
        } else {
            // An empty region string also lands here, so e.g. "" becomes cn-northwest-1.
            builder = builder.withRegion(CN_NORTHWEST_1);
        }
        return builder;
    }
}
