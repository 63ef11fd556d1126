/*
 * Collects app-wide string keys: SDK and ad slot ids, storage keys for user data and download
 * tasks, and the download directory. DOWNLOAD_PATH is a var computed once, when the object is
 * first used, and ends in a slash so a file name can be appended to it directly.
 */
package com.zalritro.commonlibrary.constants

import com.blankj.utilcode.util.PathUtils

object Constants {
    /**
     *  微信
     */
    const val WECHAT_APPID = "YOUR_WECHAT_APP_ID" // 微信APPID
    const val WECHAT_STATE = "hertzWorldLogin" // 微信状态标识

    /**
     *  帧易SDK
     */
    const val ADVERT_APP_ID = "YOUR_ADVERT_APP_ID" // 帧易APPID
    const val ADVERT_SPLASH_ID = "YOUR_ADVERT_SPLASH_ID" // 开屏广告id

    const val ADVERT_GET_HERTZ_COIN_ID = "YOUR_ADVERT_REWARD_ID" // 金币奖励广告id

    /**
     *  下载相关
     */
    var DOWNLOAD_PATH = PathUtils.getExternalAppDownloadPath() + "/" // app下载路径
    const val HAWK_DOWNLOAD_FILE = "hawk_download_file" // sp下载任务

    /**
     *  数据持久化
     */
    const val USER_INFO = "user_info" //用户基本资料
    const val TOKEN = "token"
    const val USERID = "userId"

    /**
     * Nested keys, referenced as Constants.HAWK.NAME.
     */
    object HAWK {
        const val CONTACT_LIST = "contactList" // 通讯录
        const val SELECT_CITY = "selectCity" // 已选城市
        const val READ_PROTOCOL = "readProtocol" // 是否阅读用户协议
        const val LONGITUDE = "longitude" // 用户当前位置 经度
        const val LATITUDE = "latitude" // 用户当前位置 纬度
        const val HISTORY = "history" // 商品搜索历史
    }
}
