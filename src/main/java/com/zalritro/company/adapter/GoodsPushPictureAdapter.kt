/*
 * Shows picture strings in rows by binding each string to the row layout's image variable and
 * applying it at once.
 */
package com.zalritro.company.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.company.R
import com.zalritro.company.databinding.ItemGoodsPushPictureBinding

class GoodsPushPictureAdapter(data: MutableList<String>) : BaseBindingAdapter<String, BaseDataBindingHolder<ItemGoodsPushPictureBinding>>(R.layout.item_goods_push_picture, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsPushPictureBinding>,
        item: String
    ) {
        holder.dataBinding!!.run {
            // The string goes to the layout's image variable; how it is turned into a picture is
            // defined by the binding layout.
            image = item
            executePendingBindings()
        }

    }
}
