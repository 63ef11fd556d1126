/*
 * Shows the user's profile page with an order list embedded as a child fragment. It also has
 * order-category shortcuts that open OrderListActivity filtered by a type string. initView either
 * reuses the child fragment that the child manager restored or adds the one it created, then
 * triggers the child's load. request() refreshes both the user info and the child's orders.
 */
package com.zalritro.qiyuanbao.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.activity.OrderListActivity
import com.zalritro.order.fragment.OrderFragmentUser
import com.zalritro.qiyuanbao.R
import com.zalritro.qiyuanbao.databinding.FragmentMyUserBinding
import com.zalritro.user.activity.SettingsActivity

class MyFragmentUser : BaseBindingFragment<FragmentMyUserBinding, BaseViewModel>() {
    /**
     * Created with the fragment itself, so request() can reach it before initView adds it; one
     * the child manager restored takes its place.
     */
    var orderFragment: OrderFragmentUser =
        OrderFragmentUser.newInstance(OrderStatusBean())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun initView() {
        // After recreation, the child manager already holds the old child. Adopting it here avoids
        // adding a second one on top of it.
        val restored = childFragmentManager.findFragmentById(R.id.ll_fragmentcontent) as OrderFragmentUser?
        if (restored != null) {
            orderFragment = restored
        } else {
            childFragmentManager.beginTransaction()
                .add(R.id.ll_fragmentcontent, orderFragment)
                .commitAllowingStateLoss()
        }
        // The first load waits 500 ms after initView, posted on the container view, rather than
        // running straight after the add commit.
        mBinding.llFragmentcontent.postDelayed({
            orderFragment.request()
        }, 500)
        mBinding.ivSettings.setOnClickListener {
            startActivity(Intent(mActivity, SettingsActivity::class.java))
        }

        mBinding.llAllOrder.setOnClickListener {
            // An empty type is passed for "all orders". The other shortcuts pass "waitPay",
            // "going", "finished" and "afterSale".
            startOrderActivity("")
        }
        mBinding.llPendingPayment.setOnClickListener {
            startOrderActivity("waitPay")
        }

        mBinding.llInProgress.setOnClickListener {
            startOrderActivity("going")
        }
        mBinding.llCompleted.setOnClickListener {
            startOrderActivity("finished")
        }
        mBinding.llAfterSale.setOnClickListener {
            startOrderActivity("afterSale")
        }
    }

    fun startOrderActivity(type: String) {
        val intent = Intent(mActivity, OrderListActivity::class.java)
        // OrderListActivity receives the filter under the "type" key.
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun initData() {
        mBinding.userInfo = UserInfoManager.getUserInfo()
    }

    fun request() {
        // User info is rebound before the child reloads, so one call refreshes the whole page.
        mBinding.userInfo = UserInfoManager.getUserInfo()
        orderFragment.request()
    }
    companion object {
        fun newInstance() =
            MyFragmentUser().apply {
                arguments = Bundle().apply { }
            }
    }

    override fun getLayoutId() = R.layout.fragment_my_user
}
