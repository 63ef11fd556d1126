// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): no payment service is reached from here, so
// every payment ends as the user leaving it unpaid (resultStatus 6001), never as paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The result map Alipay answers with (resultStatus, result, memo); here always the cancelled one. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
