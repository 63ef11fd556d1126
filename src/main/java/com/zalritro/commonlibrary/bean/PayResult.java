/*
 * Holds the three string fields of a payment result map. A null map leaves all three null, and a
 * key missing from the map leaves its field null.
 */
package com.zalritro.commonlibrary.bean;

import java.util.Map;

/**
 * 支付结果：从支付SDK返回的Map中取出resultStatus、result和memo
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
