/*
 * Shows a list of plain strings, each set as the item variable of item_goods_detail_user through
 * data binding.
 */
package com.zalritro.order.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.order.R
import com.zalritro.order.databinding.ItemGoodsDetailUserBinding

class GoodsDetailUserAdapter(data:MutableList<String>) :
    BaseBindingAdapter<String, BaseDataBindingHolder<ItemGoodsDetailUserBinding>>(
        R.layout.item_goods_detail_user,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsDetailUserBinding>,
        item: String
    ) {
        // dataBinding is asserted non-null, which holds only while the item layout is a
        // data-binding layout.
        holder.dataBinding!!.apply {
            setItem(item)
            executePendingBindings()
        }
    }

}
