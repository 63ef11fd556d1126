/*
 * Feeds image strings to a banner carousel. Each page is a plain ImageView that fills its parent
 * and center-crops. The string is loaded into it through the shared image binding helper.
 */
package com.zalritro.company.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.zalritro.baselibrary.utils.BindingAdapters
import com.zalritro.commonlibrary.R
import com.youth.banner.adapter.BannerAdapter

class GoodsBannerAdapter(datas: MutableList<String>) : BannerAdapter<String, BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(ImageView(parent!!.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        // data may be null; it is passed unchanged to bindImage, with default_head given as the
        // fallback resource.
        BindingAdapters.bindImage(holder.imageView, data, R.mipmap.default_head)
    }
}
