/*
 * Lists OrderItemBean entries, each bound as the item variable of item_order_user, with no logic
 * beyond that binding.
 */
package com.zalritro.order.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.order.R
import com.zalritro.order.databinding.ItemOrderUserBinding

class OrderAdapterUser(data:MutableList<OrderItemBean>) :
    BaseBindingAdapter<OrderItemBean, BaseDataBindingHolder<ItemOrderUserBinding>>(
        R.layout.item_order_user, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderUserBinding>,
        item: OrderItemBean
    ) {
        // The holder's binding comes from the layout passed to the constructor, which is why it is
        // asserted non-null here.
        holder.dataBinding!!.apply {
            setItem(item)
            executePendingBindings()
        }
    }

}
