/*
 * Binds each AddressBean to an item row through data binding and highlights the row whose adapter
 * position equals clickPosition with white text on the main color, drawing every other row dark on
 * white. The owning dialog sets clickPosition and refreshes the list, and -1 highlights no row.
 */
package com.zalritro.commonlibrary.dialog.address

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.databinding.ItemDialogAddressBinding

class AddressAdapter(data: MutableList<AddressBean>) : BaseBindingAdapter<AddressBean, BaseDataBindingHolder<ItemDialogAddressBinding>>(R.layout.item_dialog_address, data) {

    /**
     * Adapter position of the highlighted row; the start value -1 matches no row.
     */
    var clickPosition = -1

    override fun convert(holder: BaseDataBindingHolder<ItemDialogAddressBinding>, item: AddressBean) {
        val binding = holder.dataBinding!!
        binding.item = item
        // Applies the binding now, not on the next frame, so a recycled row shows its new item at
        // once.
        binding.executePendingBindings()

        val content = holder.getView<TextView>(R.id.tv_content)
        if (clickPosition == holder.adapterPosition) {
            content.setTextColor(ContextCompat.getColor(Utils.getApp(), com.zalritro.baselibrary.R.color.white))
            content.setBackgroundResource(R.color.color_main)
        } else {
            content.setTextColor(ContextCompat.getColor(Utils.getApp(), com.zalritro.baselibrary.R.color.color_333333))
            content.setBackgroundResource(com.zalritro.baselibrary.R.color.white)
        }
    }
}
