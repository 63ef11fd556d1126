/*
 * Binds order beans into list rows via each row's data binding. It applies pending bindings at
 * once, so a recycled row shows the new order immediately.
 */
package com.zalritro.company.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.company.R
import com.zalritro.company.databinding.ItemOrderBinding

class OrderAdapter(data: MutableList<OrderItemBean>) : BaseBindingAdapter<OrderItemBean, BaseDataBindingHolder<ItemOrderBinding>>(R.layout.item_order, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderBinding>,
        item: OrderItemBean
    ) {
        holder.dataBinding!!.run {
            this.item = item
            executePendingBindings()
        }
    }
}
