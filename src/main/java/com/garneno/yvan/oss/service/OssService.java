package com.garneno.yvan.oss.service;

/**
 * The object storage service that the application gets as a bean.
 */
public interface OssService {
}
