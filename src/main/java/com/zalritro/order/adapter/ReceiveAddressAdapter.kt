/*
 * Displays ReceiveAddressBean entries with item_address, passing each bean to the layout's item
 * variable and executing the binding immediately in convert.
 */
package com.zalritro.order.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.order.R
import com.zalritro.order.bean.ReceiveAddressBean
import com.zalritro.order.databinding.ItemAddressBinding

class ReceiveAddressAdapter(data:MutableList<ReceiveAddressBean>) :
    BaseBindingAdapter<ReceiveAddressBean, BaseDataBindingHolder<ItemAddressBinding>>(
        R.layout.item_address,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBinding>,
        item: ReceiveAddressBean
    ) {
        // Called on every bind, including for recycled holders, so item is reassigned each time.
        holder.dataBinding!!.apply {
            setItem(item)
            executePendingBindings()
        }
    }

}
