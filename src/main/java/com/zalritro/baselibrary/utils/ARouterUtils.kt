/*
 * Wraps ARouter navigation by path in three forms: a plain jump, a jump with a parameter map
 * copied into the Postcard by value type, and a jump to the web activity with title and url
 * extras. Each one builds a Postcard and calls navigation() last, after all extras are set.
 */
package com.zalritro.baselibrary.utils

import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zalritro.baselibrary.constants.BaseConstants
import java.io.Serializable

object ARouterUtils {
    /**
     * 直接跳转
     *
     * @param path ARouter标记的path
     */
    fun startActivity(path: String?, loginClear: Boolean = true) {
        //针对清除登录情况，在跳转登录页面之前，清除当前所有的activity栈后再跳转
        //loginClear默认是将Activity栈清空后在跳转页面
        if ("/usermodule/LoginActivity" == path && loginClear) {
            // A jump to the login path with loginClear true first finishes every open activity, so
            // the login page starts on an empty back stack.
            ActivityUtils.finishAllActivities()
        }
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * 带参跳转
     *
     * @param path   ARouter标记的path
     * @param params 参数
     */
    fun startActivity(path: String?, params: Map<String, Any>) {
        val postcard = ARouter.getInstance().build(path)
        val iterator: Iterator<*> = params.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<String, Any>
            val postValue = entry.value
            val paramKey = entry.key
            // Order matters: String, Boolean and Int are also Serializable, so they are tested
            // first. A value that is neither Serializable nor Parcelable is skipped silently, and
            // one that is both goes in as Serializable.
            if (postValue is String) {
                postcard.withString(paramKey, postValue)
            } else if (postValue is Boolean) {
                postcard.withBoolean(paramKey, postValue)
            } else if (postValue is Int) {
                postcard.withInt(paramKey, postValue)
            } else if (postValue is Serializable) {
                postcard.withSerializable(paramKey, postValue)
            } else if (postValue is Parcelable) {
                postcard.withParcelable(paramKey, postValue)
            }
        }
        postcard.navigation()
    }

    /**
     * 跳转到通用的AgentWebActivity
     */
    fun startWebActivity(title: String?, url: String?) {
        ARouter.getInstance().build("/basic/BaseAgentWebActivity")
                .withString(BaseConstants.TITLE, title)
                .withString(BaseConstants.URL, url)
                .navigation()
    }
}
