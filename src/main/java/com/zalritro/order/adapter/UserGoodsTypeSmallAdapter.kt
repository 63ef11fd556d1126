/*
 * Multi-type adapter for the right-hand grid. Each item's itemType picks one of the two layouts
 * registered in init: TITLE for a header row, CHILD for a named entry with an icon.
 */
package com.zalritro.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalritro.baselibrary.utils.BindingAdapters
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.order.R

class UserGoodsTypeSmallAdapter(data:MutableList<GoodsTypeBean>) :
    BaseMultiItemQuickAdapter<GoodsTypeBean, BaseViewHolder>(data){

    var clickPosition = -1

    /**
     * Types are registered here so that both layouts are known before any row is created.
     */
    init {
        addItemType(GoodsTypeBean.TITLE, R.layout.item_user_goods_type_small_head)
        addItemType(GoodsTypeBean.CHILD, R.layout.item_user_goods_type_small_child)
    }

    /**
     * Both branches set tv_name, and only CHILD rows also load an icon, falling back to the
     * default picture.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsTypeBean) {
        when (item.itemType) {
            GoodsTypeBean.TITLE -> {
                holder.setText(R.id.tv_name, item.text)
            }
            GoodsTypeBean.CHILD -> {
                holder.setText(R.id.tv_name, item.text)
                BindingAdapters.bindImage(holder.getView<ImageView>(R.id.iv_icon), item.icon, com.zalritro.commonlibrary.R.mipmap.icon_default_pic)
            }
        }
    }

}
