/*
 * Holds the API base address, left as a non-final static so it can be reassigned, and a
 * compile-time debug flag.
 */
package com.jalsatra.flank.api;

public class UrlConfig {
    public static String BASE_URL = "https://api.service.example";
    public static final boolean DEBUG = true;
}
