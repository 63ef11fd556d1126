/*
 * Holds the chat user-info expiry time in milliseconds, by default one week (604,800,000 ms).
 */
package com.zalritro.commonlibrary.im

import android.content.Context

class ChatModel(context: Context){
    /**
     * 用户信息过期时间
     */
    var userInfoTimeOut = (1000 * 60 * 60 * 24 * 7).toLong()
        set(value) {
            if (field>0){
                field=value
            }
        }
}
