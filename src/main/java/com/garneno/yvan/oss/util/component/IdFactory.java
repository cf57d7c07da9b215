package com.garneno.yvan.oss.util.component;

/**
 * Id factory handed to the AWS OssService.
 */
public class IdFactory {
}
