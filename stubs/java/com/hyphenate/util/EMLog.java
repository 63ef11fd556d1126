// Stand-in for Easemob's com.hyphenate.util.EMLog: the SDK's logger, written to android.util.Log.
// Debug lines are kept only while EMClient.setDebugMode(true) is on.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    static volatile boolean debugMode = false;

    public static void setDebugMode(boolean on) {
        debugMode = on;
    }

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
