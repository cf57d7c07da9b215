/*
 * Starts an application context for each provider's enabling annotation, sets yvan.oss properties,
 * and checks which OssService comes out and how its clients are set up. The services expose no
 * methods, so the checks read private client fields by name with ReflectionTestUtils. Each
 * withPropertyValues call returns a new runner, so properties set in one test do not carry into
 * another.
 */
package com.garneno.yvan.oss;

import static org.assertj.core.api.Assertions.assertThat;

import com.aliyun.oss.OSSClient;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3;
import com.garneno.yvan.oss.annotation.EnableYvanOssWithAli;
import com.garneno.yvan.oss.annotation.EnableYvanOssWithAws;
import com.garneno.yvan.oss.service.OssService;
import com.garneno.yvan.oss.service.impl.ALIOssServiceImpl;
import com.garneno.yvan.oss.service.impl.AWSOssServiceImpl;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Starts each provider's configuration as an application does and checks the OssService it gives.
 */
class YvanOssAutoConfigurationTest {

    /**
     * Carries only the Aliyun enabling annotation, so the provider beans in this context come from
     * that annotation alone.
     */
    @Configuration
    @EnableYvanOssWithAli
    static class AliApplication {
    }

    @Configuration
    @EnableYvanOssWithAws
    static class AwsApplication {
    }

    private final ApplicationContextRunner ali = new ApplicationContextRunner()
            .withUserConfiguration(AliApplication.class);

    private final ApplicationContextRunner aws = new ApplicationContextRunner()
            .withUserConfiguration(AwsApplication.class);

    @Test
    void aliTypeGivesAliyunServiceOnConfiguredEndpoint() {
        // Kebab-case keys such as access-key-id bind to the camelCase ALIConfig fields.
        ali.withPropertyValues("yvan.oss.type=ALI", "yvan.oss.aliconfig.region-id=cn-hangzhou",
                "yvan.oss.aliconfig.access-key-id=id", "yvan.oss.aliconfig.access-key-secret=secret",
                "yvan.oss.aliconfig.oss-endpoint=https://oss-cn-hangzhou.aliyuncs.com").run(context -> {
                    OssService service = context.getBean(OssService.class);
                    assertThat(service).isInstanceOf(ALIOssServiceImpl.class);
                    // The field is declared as OSS, so the cast requires the concrete client to be
                    // an OSSClient, which exposes getEndpoint.
                    OSSClient ossClient = (OSSClient) ReflectionTestUtils.getField(service, "ossClient");
                    assertThat(ossClient.getEndpoint()).hasToString("https://oss-cn-hangzhou.aliyuncs.com");
                });
    }

    @Test
    void awsTypeGivesVirtualHostAndPathStyleClientsInConfiguredRegion() {
        aws.withPropertyValues("yvan.oss.type=AWS", "yvan.oss.region=eu-west-1",
                "yvan.oss.awsconfig.access-key=key", "yvan.oss.awsconfig.secret-key=secret").run(context -> {
                    OssService service = context.getBean(OssService.class);
                    assertThat(service).isInstanceOf(AWSOssServiceImpl.class);
                    // getUrl builds the URL locally from the region and the URL style without
                    // calling S3. With bucket "bucket" and key "k", the default client puts the
                    // bucket in the host and the path-style client puts it in the path.
                    assertThat(url(service, "amazonS3"))
                            .isEqualTo("https://bucket.s3.eu-west-1.amazonaws.com/k");
                    assertThat(url(service, "pathStyleAccessEnabledAmazonS3"))
                            .isEqualTo("https://s3.eu-west-1.amazonaws.com/bucket/k");
                    // Reads the default client's own awsCredentialsProvider field to confirm that
                    // the configured secret key reached the S3 client.
                    AWSCredentialsProvider credentials = (AWSCredentialsProvider) ReflectionTestUtils.getField(
                            ReflectionTestUtils.getField(service, "amazonS3"), "awsCredentialsProvider");
                    assertThat(credentials.getCredentials().getAWSSecretKey()).isEqualTo("secret");
                });
    }

    @Test
    void awsClientsFallBackToCnNorthwest1WithoutRegion() {
        // Sets only the type, with no region or keys, and expects the default client's host to be
        // in the cn-northwest-1 region on the China domain.
        aws.withPropertyValues("yvan.oss.type=AWS").run(context -> assertThat(
                url(context.getBean(OssService.class), "amazonS3")).contains(".cn-northwest-1.amazonaws.com.cn/"));
    }

    @Test
    void otherProviderTypeGivesNoOssService() {
        // Each runner gets the other provider's type. A bean named ossService must still exist,
        // but its object must not be an OssService.
        ali.withPropertyValues("yvan.oss.type=AWS").run(context -> assertThat(context.getBean("ossService"))
                .isNotInstanceOf(OssService.class));
        aws.withPropertyValues("yvan.oss.type=ALI").run(context -> assertThat(context.getBean("ossService"))
                .isNotInstanceOf(OssService.class));
    }

    @Test
    void missingTypeFailsToStart() {
        // With no yvan.oss.type at all, startup of either context must fail.
        ali.run(context -> assertThat(context).hasFailed());
        aws.run(context -> assertThat(context).hasFailed());
    }

    private static String url(OssService service, String client) {
        // The cast assumes the named field holds an AmazonS3.
        return ((AmazonS3) ReflectionTestUtils.getField(service, client)).getUrl("bucket", "k").toString();
    }
}
