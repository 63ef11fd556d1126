/*
 * Wraps android.util.Log so that all five levels depend on one compile-time flag. While IS_DEBUG
 * is false, every call does nothing.
 */
package com.zalritro.baselibrary.utils

import android.util.Log

object LogDebug {
    /**
     * Set this to true to send messages to Logcat.
     */
    private const val IS_DEBUG = false
    fun i(tag: String?, msg: String) {
        if (IS_DEBUG) {
            Log.i(tag, msg)
        }
    }
    fun d(tag: String?, msg: String) {
        if (IS_DEBUG) {
            Log.d(tag, msg)
        }
    }
    fun w(tag: String?, msg: String) {
        if (IS_DEBUG) {
            Log.w(tag, msg)
        }
    }
    fun e(tag: String?, msg: String) {
        if (IS_DEBUG) {
            Log.e(tag, msg)
        }
    }
    fun v(tag: String?, msg: String) {
        if (IS_DEBUG) {
            Log.v(tag, msg)
        }
    }
}
