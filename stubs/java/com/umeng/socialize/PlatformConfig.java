// Stand-in for the Umeng share SDK's PlatformConfig (com.umeng.socialize): keeps the platform keys the app sets.
package com.umeng.socialize;

/**
 * Keeps the WeChat and QQ ids, secrets and file-provider authorities in static fields; each call
 * overwrites the earlier values, and no getter reads them back.
 */
public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String weixinFileProvider;
    private static String qqId;
    private static String qqKey;
    private static String qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
