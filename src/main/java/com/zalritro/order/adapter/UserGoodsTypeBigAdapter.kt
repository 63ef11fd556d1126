/*
 * Adapter for the left category list. Each row binds its GoodsTypeBean plus an isSelect flag
 * computed from clickPosition, and callers change clickPosition and then notify the affected rows
 * themselves.
 */
package com.zalritro.order.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.order.R
import com.zalritro.order.databinding.ItemUserGoodsTypeBigBinding

class UserGoodsTypeBigAdapter(data:MutableList<GoodsTypeBean>) :
    BaseBindingAdapter<GoodsTypeBean, BaseDataBindingHolder<ItemUserGoodsTypeBigBinding>>(
        R.layout.item_user_goods_type_big,
        data
    ) {

    /**
     * 选中位置
     */
    var clickPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserGoodsTypeBigBinding>,
        item: GoodsTypeBean
    ) {
        holder.dataBinding!!.apply {
            setItem(item)
            // Only rebound rows pick up a new clickPosition, which is why callers must notify both
            // the old and the new positions.
            setIsSelect(holder.adapterPosition == clickPosition)
            executePendingBindings()
        }
    }

}
