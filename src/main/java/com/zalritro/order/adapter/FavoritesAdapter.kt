/*
 * Binds each favorites entry to the item_favorites_goods layout through data binding, with convert
 * handing the bean to the layout's item variable.
 */
package com.zalritro.order.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.order.R
import com.zalritro.order.bean.FavoritesItemBean
import com.zalritro.order.databinding.ItemFavoritesGoodsBinding

class FavoritesAdapter(data:MutableList<FavoritesItemBean>) :
    BaseBindingAdapter<FavoritesItemBean, BaseDataBindingHolder<ItemFavoritesGoodsBinding>>(
        R.layout.item_favorites_goods,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFavoritesGoodsBinding>,
        item: FavoritesItemBean
    ) {
        holder.dataBinding!!.apply {
            setItem(item)
            // Applies the binding now rather than on the next frame, so a recycled row never
            // briefly shows the previous item.
            executePendingBindings()
        }
    }

}
