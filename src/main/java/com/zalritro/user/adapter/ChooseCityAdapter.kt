/*
 * Binds each CityBean in the list to the item_choose_city layout by assigning it to the row's
 * data-binding variable.
 */
package com.zalritro.user.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.user.R
import com.zalritro.user.bean.CityBean
import com.zalritro.user.databinding.ItemChooseCityBinding

class ChooseCityAdapter(data: MutableList<CityBean>) :
    BaseBindingAdapter<CityBean, BaseDataBindingHolder<ItemChooseCityBinding>>(
        R.layout.item_choose_city, data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemChooseCityBinding>, item: CityBean) {
        holder.dataBinding!!.run {
            this.item = item
            // Applies the new item to the views right away rather than on the next frame, so a
            // recycled row never shows the previous city.
            executePendingBindings()
        }
    }

}
