/*
 * Shows the review status of a goods item and lets the user act on it. The item comes either from
 * the "item" extra or is fetched through GoodsInfoViewModel by the "id" extra. Each
 * goodsInfoLiveData result replaces goodsItemBean and reruns setData, which either opens the main
 * screen on "pass" or binds the audit message and status.
 */
package com.zalritro.company.activity

import android.content.Intent
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.company.R
import com.zalritro.company.databinding.ActivityGoodsStatusBinding
import com.zalritro.company.viewmodel.GoodsInfoViewModel

class GoodsStatusActivity :
    BaseBindingActivity<ActivityGoodsStatusBinding, GoodsInfoViewModel>() {

    var goodsItemBean: GoodsItemBean? = null
    var goodsId = 0

    override fun getLayoutId() = R.layout.activity_goods_status

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_review_progress)
    }

    override fun initView() {
        // The item extra is optional. When it is absent, the item is loaded by the "id" extra,
        // which the callers put as an Int.
        goodsItemBean = intent.getSerializableExtra("item") as GoodsItemBean?
        goodsId = intent.getIntExtra("id", 0)
        // The button acts on the current status. A "refuse" item reopens GoodsPushActivity with
        // the same extras, and an "auditing" item is fetched again by its own id. Without an item
        // the fetch uses goodsId, and any other status does nothing.
        mBinding.tvRefresh.setOnClickListener {
            if (goodsItemBean != null) {
                if ("refuse" == goodsItemBean?.auditStatus) {
                    val intent = Intent(this, GoodsPushActivity::class.java)
                    intent.putExtra("item", goodsItemBean)
                    intent.putExtra("id", goodsId)
                    startActivity(intent)
                } else if ("auditing" == goodsItemBean?.auditStatus) {
                    mViewModel.getGoodsInfo(goodsItemBean!!.id.toString())
                }
            } else {
                mViewModel.getGoodsInfo(goodsId.toString())
            }
        }

        // Without a passed item, load it by id
        if (null == goodsItemBean) {
            mViewModel.getGoodsInfo(goodsId.toString())
        }

    }

    override fun initData() {
        mViewModel.goodsInfoLiveData.observe(this, {
            goodsItemBean = it
            setData()
        })

        // Runs once at once so a passed-in item shows without waiting; with no item it binds an
        // empty hint and a null status until the fetch returns.
        setData()
    }

    private fun setData() {
        // A "pass" status leaves this screen through the "/app/MainActivity" route instead of
        // binding anything.
        if ("pass" == goodsItemBean?.auditStatus) {
            ARouterUtils.startActivity("/app/MainActivity")
        } else {
            mBinding.hint = goodsItemBean?.auditMessage ?: ""
            mBinding.status = goodsItemBean?.auditStatus
        }
    }
}
