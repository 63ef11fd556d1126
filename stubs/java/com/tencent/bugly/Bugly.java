// Stand-in for Tencent Bugly's entry point (com.tencent.bugly.Bugly): the served SDK uploads to its cloud and
// ends the process after any uncaught exception. Here a crash is only written to the log under the app id,
// then handed to the handler that was there before, so nothing leaves the device.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    private static final String TAG = "Bugly";
    private static volatile String appId;

    /** A later init (the app started again in this process) only takes the new app id. */
    public static synchronized void init(Context context, String appId, boolean isDebug) {
        boolean installed = Bugly.appId != null;
        Bugly.appId = appId;
        if (isDebug) {
            Log.d(TAG, "crash reporting on for " + appId);
        }
        if (installed) {
            return;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e(TAG, "crash in " + thread.getName() + " (app " + Bugly.appId + ")", error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
