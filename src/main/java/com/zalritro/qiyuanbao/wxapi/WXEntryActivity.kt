/*
 * Entry activity that takes all its behavior from the inherited WXCallbackActivity.
 */
package com.zalritro.qiyuanbao.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity: WXCallbackActivity(){}
