/*
 * Renders filter menu entries as a name and a check icon, where only the row at clickPosition
 * shows the icon.
 */
package com.zalritro.company.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.company.R
import com.zalritro.company.bean.GoodsFilterBean
import com.zalritro.company.databinding.ItemGoodsFilterMenuBinding

class GoodsManagerFilterAdapter(data: MutableList<GoodsFilterBean>) : BaseBindingAdapter<GoodsFilterBean, BaseDataBindingHolder<ItemGoodsFilterMenuBinding>>(R.layout.item_goods_filter_menu, data) {

    /**
     * Adapter position of the selected row; -1 means nothing is selected because no row has that
     * position. The mark moves only when rows are rebound after this changes.
     */
    var clickPosition: Int = -1
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsFilterMenuBinding>,
        item: GoodsFilterBean
    ) {
        holder.dataBinding!!.run {
            // An empty or null dataValue is shown as the str_all label; for example, a bean with
            // dataValue "" reads as that string.
            tvName.text = if (TextUtils.isEmpty(item.dataValue)) context.getString(R.string.str_all) else item.dataValue
            // Resource 0 clears the image, so unselected rows lose any check mark left over from
            // recycling.
            ivSelect.setImageResource(if (clickPosition == holder.adapterPosition) com.zalritro.commonlibrary.R.mipmap.icon_goods_type_select else 0)
            executePendingBindings()
        }
    }
}
