/*
 * Draws order-status tabs from status beans. The tab at clickPosition gets the bottom-line
 * background, and the rest get plain white.
 */
package com.zalritro.company.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.company.R
import com.zalritro.company.databinding.ItemOrderStatusBinding

class OrderTypeAdapter (data: MutableList<OrderStatusBean>) : BaseBindingAdapter<OrderStatusBean, BaseDataBindingHolder<ItemOrderStatusBinding>>(R.layout.item_order_status, data) {

    /**
     * Defaults to 0, so the first status tab starts selected; the caller must change it and rebind
     * rows to move the mark.
     */
    var clickPosition: Int = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderStatusBinding>,
        item: OrderStatusBean
    ) {
        holder.dataBinding!!.run {
            this.item = item
            executePendingBindings()
            // The background is set in both branches, so a recycled tab never keeps the selected
            // look.
            if (clickPosition == holder.adapterPosition) {
                holder.setBackgroundResource(R.id.tv_name, com.zalritro.commonlibrary.R.drawable.background_main_bottom_line_2)
            } else {
                holder.setBackgroundResource(R.id.tv_name, com.zalritro.baselibrary.R.color.white)
            }
        }
    }
}
