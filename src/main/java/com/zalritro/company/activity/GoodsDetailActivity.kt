/*
 * Shows one goods item received through the intent extra "item": the item is bound to the layout,
 * its detail images fill a list, and its five picture fields feed a swipeable banner. initView
 * wires the banner and list adapters and reads the item. initData then builds the banner from that
 * item, so it needs item to be set already. Tapping a non-empty banner image opens it full screen
 * in PhotoViewActivity.
 */
package com.zalritro.company.activity

import android.content.Intent
import android.text.TextUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.ui.PhotoViewActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.company.adapter.GoodsBannerAdapter
import com.zalritro.company.adapter.GoodsDetailAdapter
import com.zalritro.company.databinding.ActivityGoodsDetailBinding
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer
import com.youth.banner.util.BannerUtils

class GoodsDetailActivity : BaseBindingActivity<ActivityGoodsDetailBinding, BaseViewModel>() {
    val mAdapter: GoodsDetailAdapter by lazy { GoodsDetailAdapter(ArrayList()) }
    private val goodsBannerAdapter: GoodsBannerAdapter by lazy { GoodsBannerAdapter(ArrayList()) }
    var item: GoodsItemBean? = null
    override fun getLayoutId(): Int {
        return com.zalritro.company.R.layout.activity_goods_detail
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_goods_detail)
    }

    override fun initView() {
        initBanner()
        initRecyclerView()
        // The cast allows null, so a missing extra leaves item null and the !! calls in initData
        // throw.
        item = intent.getSerializableExtra("item") as GoodsItemBean?
        mBinding.item = item
        mAdapter.setList(item?.detailsImg)
    }

    override fun initData() {
        val list: ArrayList<String> = ArrayList()
        // Blank picture fields are skipped, so the banner keeps only real images in field order;
        // for example, picture1 and picture3 set gives a two-page banner of 1 then 3.
        if (!TextUtils.isEmpty(item!!.picture1)) {
            list.add(item!!.picture1!!)
        }
        if (!TextUtils.isEmpty(item!!.picture2)) {
            list.add(item!!.picture2!!)
        }
        if (!TextUtils.isEmpty(item!!.picture3)) {
            list.add(item!!.picture3!!)
        }
        if (!TextUtils.isEmpty(item!!.picture4)) {
            list.add(item!!.picture4!!)
        }
        if (!TextUtils.isEmpty(item!!.picture5)) {
            list.add(item!!.picture5!!)
        }
        goodsBannerAdapter.setDatas(list)
    }

    private fun initBanner() {
        mBinding.banner.setAdapter(goodsBannerAdapter)
            .setIndicator(CircleIndicator(this))
            .setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f).toInt()))
            .setPageTransformer(ScaleInTransformer())
            .setOnBannerListener { _, position ->
                val data = goodsBannerAdapter.getData(position)
                // Nothing opens for an empty URL.
                if (!TextUtils.isEmpty(data)) {
                    val intent = Intent(this, PhotoViewActivity::class.java)
                    intent.putExtra("item", data)
                    startActivity(intent)
                }
            }
    }


    private fun initRecyclerView() {
        mBinding.rvContent.adapter = mAdapter
    }
}
