/*
 * Lists goods detail entries, one string per row, by handing each string to the row's data
 * binding.
 */
package com.zalritro.company.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.company.R
import com.zalritro.company.databinding.ItemGoodsDetailBinding

class GoodsDetailAdapter(data: MutableList<String>) : BaseBindingAdapter<String, BaseDataBindingHolder<ItemGoodsDetailBinding>>(R.layout.item_goods_detail, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsDetailBinding>,
        item: String
    ) {
        holder.dataBinding!!.run {
            this.item = item
            // Applies the new value right away, so a recycled row does not briefly show the
            // previous string.
            executePendingBindings()
        }
    }
}
