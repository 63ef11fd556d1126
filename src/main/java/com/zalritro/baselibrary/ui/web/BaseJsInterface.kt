/*
 * Exposes showToast to page JavaScript through @JavascriptInterface, showing the given text as a
 * short toast.
 */
package com.zalritro.baselibrary.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ToastUtils

/**
 * 通用的JS交互接口类
 */
open class BaseJsInterface(protected var activity: Activity) {

    @JavascriptInterface
    fun showToast(text: String?) {
        ToastUtils.showShort(text)
    }
}
