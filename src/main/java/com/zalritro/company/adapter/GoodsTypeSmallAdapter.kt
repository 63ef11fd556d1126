/*
 * Shows sub-categories as a mixed list of title rows and child rows, choosing a layout per item
 * type registered in init. Title rows only show their text. Child rows react to clickPosition: the
 * matching row gets the highlighted background and main text colour, all others the grey style.
 */
package com.zalritro.company.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.company.R

class GoodsTypeSmallAdapter(data: MutableList<GoodsTypeBean>) : BaseMultiItemQuickAdapter<GoodsTypeBean, BaseViewHolder>(data) {

    /**
     * -1 selects nothing at start. The value is a position in the whole list, with title rows
     * counted.
     */
    var clickPosition: Int = -1
    /**
     * An item whose itemType is neither TITLE nor CHILD gets no layout mapping here and no binding
     * in convert.
     */
    init {
        addItemType(GoodsTypeBean.TITLE, R.layout.item_goods_type_small_head)
        addItemType(GoodsTypeBean.CHILD, R.layout.item_goods_type_small_child)
    }
    override fun convert(holder: BaseViewHolder, item: GoodsTypeBean) {
        when(item.itemType) {
            GoodsTypeBean.TITLE -> {
                holder.setText(R.id.tv_name, item.text)
            }
            GoodsTypeBean.CHILD -> {
                holder.setText(R.id.tv_name, item.text)
                // Both branches set the background and the text colour, so a recycled child row
                // never keeps the highlight.
                if (clickPosition == holder.adapterPosition) {
                    holder.setBackgroundResource(R.id.tv_name, com.zalritro.commonlibrary.R.drawable.background_blue_2_little)
                    holder.setTextColorRes(R.id.tv_name, com.zalritro.commonlibrary.R.color.color_main)
                } else {
                    holder.setBackgroundResource(R.id.tv_name, com.zalritro.commonlibrary.R.drawable.background_grey_2)
                    holder.setTextColorRes(R.id.tv_name, com.zalritro.baselibrary.R.color.color_333333)
                }
            }
        }
    }
}
