package com.garneno.yvan.oss.util.component;

import com.garneno.yvan.oss.bean.M3u8Config;

/**
 * M3U8 helper handed to the AWS OssService, over the M3U8 settings.
 */
public class M3u8Utils {

    /**
     * Settings bound under yvan.oss.m3u8, the same prefix M3u8Config declares.
     */
    private final M3u8Config m3u8Config;

    public M3u8Utils(M3u8Config m3u8Config) {
        this.m3u8Config = m3u8Config;
    }
}
