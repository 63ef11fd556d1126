/*
 * Exposes methods that page JavaScript can call through a WebView. startActivity routes any given
 * URL to the news web page through ARouter, titled "资讯". showShare parses a JSON string and
 * forwards its fields to NewsWebActivity.showShare. It does this only when the host activity is a
 * NewsWebActivity, and otherwise ignores the call.
 */
package com.zalritro.qiyuanbao.ui.utils

import android.app.Activity
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.zalritro.baselibrary.constants.BaseConstants
import com.zalritro.baselibrary.ui.web.BaseJsInterface
import com.zalritro.qiyuanbao.ui.activity.NewsWebActivity
import org.json.JSONException
import org.json.JSONObject

class JsInterface(activity: Activity) : BaseJsInterface(activity) {
    @JavascriptInterface
    fun startActivity(url: String?) {
        try {
            ARouter.getInstance()
                .build("/app/NewsWebActivity")
                .withString(BaseConstants.TITLE, "资讯")
                .withString(BaseConstants.URL, url)
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun showShare(jsonStr: String = "") {
        if (activity is NewsWebActivity) {
            // An empty or malformed jsonStr makes JSONObject throw before any share happens.
            val json = JSONObject(jsonStr)
            // "type" is required, and getString throws if it is absent. The other four keys fall
            // back to "" when missing.
            val type: String = json.getString("type")
            val link: String = if (json.has("link")) json.getString("link") else ""
            val cover: String = if (json.has("cover")) json.getString("cover") else ""
            val title: String = if (json.has("title")) json.getString("title") else ""
            val content: String = if (json.has("content")) json.getString("content") else ""
            (activity as NewsWebActivity).showShare(type, link, cover, title, content)
        }
    }
}
