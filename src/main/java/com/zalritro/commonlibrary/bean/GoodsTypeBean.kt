/*
 * Models a goods category tree node whose level doubles as its item type for a multi-type list
 * adapter.
 */
package com.zalritro.commonlibrary.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GoodsTypeBean(
    var id: Int = 0,
    var parentId: Int = 0,
    var text: String = "",
    var level: Int = 0,
    var icon: String = "",
    var typeImage: String = ""
    ,
    var childTypes: List<GoodsTypeBean>?
) : MultiItemEntity {
    companion object {
        const val TITLE = 1
        const val CHILD = 2
    }

    /**
     * Level 1 matches TITLE and level 2 matches CHILD.
     */
    override val itemType: Int
        get() = level
}
