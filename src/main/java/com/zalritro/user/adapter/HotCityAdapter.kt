/*
 * Binds each plain city-name string to the item_hot_city layout through data binding, one row per
 * list entry.
 */
package com.zalritro.user.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.user.R
import com.zalritro.user.databinding.ItemHotCityBinding

class HotCityAdapter (data: MutableList<String>) :
    BaseBindingAdapter<String, BaseDataBindingHolder<ItemHotCityBinding>>(
        R.layout.item_hot_city, data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemHotCityBinding>, item: String) {
        // The !! assumes the holder was built from a data-binding layout; if the binding is null,
        // this line throws.
        holder.dataBinding!!.run {
            this.item = item
            executePendingBindings()
        }
    }
}
