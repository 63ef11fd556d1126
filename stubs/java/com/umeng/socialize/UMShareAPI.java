// Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize): one instance per process; shares here
// finish without leaving the app, so no activity result is ever waited for.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    /** A platform app would answer through here; nothing is pending, so the result is not ours. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
