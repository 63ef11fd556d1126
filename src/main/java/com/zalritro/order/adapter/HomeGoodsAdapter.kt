/*
 * Renders GoodsItemBean rows by binding each one into item_user_goods, leaving all field display
 * to the layout's binding expressions.
 */
package com.zalritro.order.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.order.R
import com.zalritro.order.databinding.ItemUserGoodsBinding

class HomeGoodsAdapter(data:MutableList<GoodsItemBean>) :
    BaseBindingAdapter<GoodsItemBean, BaseDataBindingHolder<ItemUserGoodsBinding>>(
        R.layout.item_user_goods, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemUserGoodsBinding>,
        item: GoodsItemBean
    ) {
        holder.dataBinding!!.apply {
            setItem(item)
            // Flushes the binding at once, so the row is measured with the new item's content.
            executePendingBindings()
        }
    }

}
