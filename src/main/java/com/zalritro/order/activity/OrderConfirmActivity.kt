/*
 * Shows an order-confirmation screen for one goods item and submits it with a chosen address and
 * quantity. initData reads the goods item from the launching intent, binds it and starts the
 * quantity at 1. initView wires a shared address picker, a quantity stepper and the submit button.
 * Submitting hands address id, quantity and goods id to the view model, and when confirmLiveData
 * emits, the screen opens the order list and closes itself.
 */
package com.zalritro.order.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.BarUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.order.R
import com.zalritro.order.bean.ReceiveAddressBean
import com.zalritro.order.databinding.ActivityOrderConfirmBinding
import com.zalritro.order.viewmodel.OrderConfirmViewModel
import androidx.activity.result.contract.ActivityResultContracts

class OrderConfirmActivity : BaseBindingActivity<ActivityOrderConfirmBinding, OrderConfirmViewModel>() {

    private var receiveAddressBean: ReceiveAddressBean? = null
    var goodsItemBean: GoodsItemBean? = null

    override fun getLayoutId(): Int = R.layout.activity_order_confirm

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        translucent(true)
        // Pushes the title bar down by the status-bar height; the cast requires the title layout's
        // parent to be a RelativeLayout.
        val lp = mBinding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight()
        mBinding.titleLayout.layoutParams = lp

        mBinding.titleLayout.setOnLeftImageClickListener { finish() }
        // One launcher serves both address rows; a cancelled pick leaves the previous address in
        // place.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                receiveAddressBean = it.data!!.getSerializableExtra("item") as ReceiveAddressBean
                mBinding.address = receiveAddressBean
                // Parts are joined with no separator, so "A", "B", "C", "D" shows as "ABCD".
                mBinding.tvDetail.text =
                    "${receiveAddressBean!!.province}${receiveAddressBean!!.city}${receiveAddressBean!!.region}${receiveAddressBean!!.detailAddress}"
            }
        }

        mBinding.ilvChooseAddress.setOnClickListener {
            val intent =
                Intent(this, ReceiveAddressActivity::class.java).putExtra("type", true)
            launcher.launch(intent)
        }

        mBinding.ilvUpdateAddress.setOnClickListener {
            val intent =
                Intent(this, ReceiveAddressActivity::class.java).putExtra("type", true)
            launcher.launch(intent)

        }

        mBinding.tvSub.setOnClickListener {
            // Together with the add handler this keeps count within 1..99: at 1 a tap leaves 1, at
            // 5 it gives 4. It requires count to have been set by initData.
            if (mBinding.count!! <= 1) {
                mBinding.count = 1
            } else {
                mBinding.count = mBinding.count!! - 1
            }
        }

        mBinding.tvAdd.setOnClickListener {
            if (mBinding.count!! >= 99) {
                mBinding.count = 99
            } else {
                mBinding.count = mBinding.count!! + 1
            }
        }

        mBinding.tvSubmitOrder.setOnClickListener {
            // A missing address or goods item is sent as 0 rather than blocking the request.
            mViewModel.confirmOrder(
                receiveAddressBean?.id?.toInt() ?: 0,
                mBinding.count!!,
                goodsItemBean?.id ?: 0
            )
        }
    }

    override fun initData() {
        // The launching intent must carry a GoodsItemBean under "item"; a missing extra makes this
        // non-null cast throw.
        goodsItemBean = intent.getSerializableExtra("item") as GoodsItemBean
        mBinding.item = goodsItemBean
        mBinding.count = 1
        mViewModel.confirmLiveData.observe(this) {
            startActivity(Intent(this, OrderListActivity::class.java))
            finish()
        }
    }
}
