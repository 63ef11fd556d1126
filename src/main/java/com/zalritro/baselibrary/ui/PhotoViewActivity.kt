/*
 * Shows a single image whose address comes from the "item" string extra, under the preview title.
 */
package com.zalritro.baselibrary.ui

import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.databinding.ActivityPhotoViewBinding
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel

class PhotoViewActivity : BaseBindingActivity<ActivityPhotoViewBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_photo_view

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_preview)
    }

    override fun initView() {
        val imgUrl = intent.getStringExtra("item")
        // The extra may be null; the layout's binding uses this value to load the image.
        mBinding.image = imgUrl
    }

    override fun initData() {
    }
}
