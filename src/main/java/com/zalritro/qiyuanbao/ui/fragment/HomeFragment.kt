/*
 * Shows the home dashboard: user info, an order count, and tiles that open the shop, goods and
 * order screens. Most tiles start an activity directly. The wallet tile posts GO_TO_MY_FRAGMENT on
 * EventBus instead, and the favorites tile first checks for a login token. initData starts
 * observing orderCountLiveData before calling updateData, which binds the user info and asks the
 * view model for the count. Since updateData is public, calling it again rebinds the user info and
 * requests a new count.
 */
package com.zalritro.qiyuanbao.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.activity.CollectionActivity
import com.zalritro.company.activity.GoodsManagerActivity
import com.zalritro.company.activity.GoodsPushActivity
import com.zalritro.company.activity.OrderManagerActivityNew
import com.zalritro.company.activity.ShopManagerActivity
import com.zalritro.qiyuanbao.R
import com.zalritro.qiyuanbao.databinding.FragmentHomeBinding
import com.zalritro.qiyuanbao.ui.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus

class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        mBinding.llGoodsPush.setOnClickListener {
            startActivity(Intent(mActivity, GoodsPushActivity::class.java))
        }
        mBinding.llGoodsManager.setOnClickListener {
            startActivity(Intent(mActivity, GoodsManagerActivity::class.java))
        }
        mBinding.llOrderManager.setOnClickListener {
            startActivity(Intent(mActivity, OrderManagerActivityNew::class.java))
        }
        mBinding.llShopManager.setOnClickListener {
            startActivity(Intent(mActivity, ShopManagerActivity::class.java))
        }
        // Opens no screen itself. Only the string event is posted, and its subscribers decide what
        // happens.
        mBinding.llWallet.setOnClickListener {
            EventBus.getDefault().post(EventType.GO_TO_MY_FRAGMENT)
        }
        mBinding.llFavorite.setOnClickListener {
            // TextUtils.isEmpty is true for a null or empty token. Either case is treated as
            // logged out and routes to the login screen by its ARouter path.
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginActivity")
            } else {
                startActivity(Intent(mActivity, CollectionActivity::class.java))
            }
        }
        // The five order tiles open the same activity and differ only in the type string they
        // pass. llOrder5 passes an empty string.
        mBinding.llOrder1.setOnClickListener {
            startOrderActivity("waitPay")
        }
        mBinding.llOrder2.setOnClickListener {
            startOrderActivity("finished")
        }
        mBinding.llOrder3.setOnClickListener {
            startOrderActivity("afterSale")
        }
        mBinding.llOrder4.setOnClickListener {
            startOrderActivity("going")
        }
        mBinding.llOrder5.setOnClickListener {
            startOrderActivity("")
        }
    }

    override fun initData() {
        // Registered before updateData so the count requested there is bound to orderCount when it
        // arrives.
        mViewModel.orderCountLiveData.observe(this) {
            mBinding.orderCount = it
        }
        updateData()
    }

    /**
     * The llOrderManager tile opens the same activity without any type extra.
     */
    fun startOrderActivity(type: String) {
        startActivity(Intent(mActivity, OrderManagerActivityNew::class.java).putExtra("type", type))
    }

    /**
     * The user info is read and bound at once. The order count comes back later through
     * orderCountLiveData.
     */
    fun updateData() {
        mBinding.userInfo = UserInfoManager.getUserInfo()
        mViewModel.getOrderCount()
    }

    companion object {
        fun newInstance() =
            HomeFragment().apply {
                arguments = Bundle().apply {}
            }
    }

}
