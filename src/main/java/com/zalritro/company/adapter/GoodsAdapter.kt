/*
 * Binds goods items into list rows and picks a status badge image from each item's audit status.
 * It also hides the update icon only while the item is under audit. The bean is set on the data
 * binding and flushed at once, then the badge and the iv_update visibility are set by hand on the
 * holder.
 */
package com.zalritro.company.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.company.R
import com.zalritro.company.databinding.ItemGoodsBinding

class GoodsAdapter (data: MutableList<GoodsItemBean>) : BaseBindingAdapter<GoodsItemBean, BaseDataBindingHolder<ItemGoodsBinding>>(R.layout.item_goods, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsBinding>,
        item: GoodsItemBean
    ) {
        holder.dataBinding!!.run {
            this.item = item
            executePendingBindings()
            // Unknown or null statuses fall back to the collecting badge, the same as
            // "collecting", so every row gets a badge and a recycled row never keeps an old one.
            when (item.auditStatus) {
                "collecting" -> {
                    holder.setImageResource(R.id.iv_status, R.mipmap.image_goods_status_collecting)
                }
                "refuse" -> {
                    holder.setImageResource(R.id.iv_status, R.mipmap.image_goods_status_refuse)
                }
                "pass" -> {
                    holder.setImageResource(R.id.iv_status, R.mipmap.image_goods_status_pass)
                }
                "auditing" -> {
                    holder.setImageResource(R.id.iv_status, R.mipmap.image_goods_status_auditing)
                }
                else -> {
                    holder.setImageResource(R.id.iv_status, R.mipmap.image_goods_status_collecting)
                }
            }
            // Visibility is set in both branches because rows are recycled; setting it only for
            // auditing items would leave the icon hidden on a later reused row.
            if ("auditing" == item.auditStatus) {
                holder.setVisible(R.id.iv_update, false)
            } else {
                holder.setVisible(R.id.iv_update, true)
            }
        }
    }
}
