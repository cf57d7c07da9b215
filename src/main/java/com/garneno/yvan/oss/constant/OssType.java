package com.garneno.yvan.oss.constant;

/**
 * The object storage providers that yvan.oss.type selects.
 */
public enum OssType {
    /**
     * Written as yvan.oss.type=ALI or yvan.oss.type=AWS; the case matches the constant name.
     */
    ALI,
    AWS
}
