// Stand-in for Umeng's analytics SDK set-up (com.umeng.commonsdk.UMConfigure): the served SDK's
// bytecode fails verification under Robolectric, and its reporting needs Umeng's servers. It keeps
// the settings it is given and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean processEvent;
    private static boolean logEnabled;
    private static String appKey;
    private static boolean initialized;

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }

    public static void setLogEnabled(boolean enable) {
        logEnabled = enable;
    }

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
