/*
 * Supplies banner pages from image URL strings. onCreateHolder builds a bare ImageView that fills
 * its page, and onBindView loads each position's string into it with a default picture as
 * placeholder.
 */
package com.zalritro.order.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.zalritro.baselibrary.utils.BindingAdapters
import com.zalritro.commonlibrary.R
import com.youth.banner.adapter.BannerAdapter

class GoodsBannerAdapter(datas:MutableList<String>): BannerAdapter<String, BannerViewHolder>(datas){

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val context = parent!!.context
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // Center crop fills the page without distortion and trims whatever overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        BindingAdapters.bindImage(holder.getImageView(), data, R.mipmap.icon_default_pic)
    }
}
