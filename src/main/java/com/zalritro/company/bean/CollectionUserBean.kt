/*
 * Plain record of a user who made a favorite; userId defaults to 0 and all other fields default to
 * null.
 */
package com.zalritro.company.bean

data class CollectionUserBean(
    //用户id
    var userId: Int = 0,
    //用户昵称
    var nickName: String? = null,
    //用户头像
    var avatar: String? = null,
    var emUsername: String? = null,
    var emUuid: String? = null,
    //收藏时间
    var favoriteTime: String? = null,

    var productName: String? = null
)
