/*
 * Lists top-level goods categories and marks the row at clickPosition as selected through the
 * binding's isSelect variable.
 */
package com.zalritro.company.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.company.R
import com.zalritro.company.databinding.ItemGoodsTypeBigBinding

class GoodsTypeBigAdapter(data: MutableList<GoodsTypeBean>) : BaseBindingAdapter<GoodsTypeBean, BaseDataBindingHolder<ItemGoodsTypeBigBinding>>(R.layout.item_goods_type_big, data) {

    /**
     * Starts at 0, so the first category is selected before any tap; an out-of-range value selects
     * no row.
     */
    var clickPosition: Int = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsTypeBigBinding>,
        item: GoodsTypeBean
    ) {
        holder.dataBinding!!.run {
            this.item = item
            // Recomputed on each bind, so after clickPosition changes only rebound rows update
            // their look.
            isSelect = holder.adapterPosition == clickPosition
            executePendingBindings()
        }
    }
}
