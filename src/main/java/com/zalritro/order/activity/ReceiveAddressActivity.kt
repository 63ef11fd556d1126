/*
 * Lists the user's receive addresses in a swipe-refreshable list that serves two roles. When
 * started with the boolean "type" extra set to true, tapping a row returns that address under
 * "item" as the activity result. Tapping a row's edit icon opens AddReceiveAddressActivity with
 * that address and writes the returned bean back into the same row. The list reloads from the view
 * model on first load, on pull-to-refresh and on every onRestart.
 */
package com.zalritro.order.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.EmptyViewFactory
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.order.R
import com.zalritro.order.adapter.ReceiveAddressAdapter
import com.zalritro.order.bean.ReceiveAddressBean
import com.zalritro.order.databinding.ActivityAddressBinding
import com.zalritro.order.viewmodel.ReceiveAddressViewModel

class ReceiveAddressActivity :
    BaseBindingActivity<ActivityAddressBinding, ReceiveAddressViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_address
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_order_shipping_address)
    }

    override fun initView() {
        initSwipeRefresh()
        initRecyclerView()
        mBinding.tvAddAddress.setOnClickListener {
            startActivity(Intent(this, AddReceiveAddressActivity::class.java))
        }
    }

    override fun initData() {
        mViewModel.addressListLiveData.observe(this) {
            mAdapter.setList(it)
        }
        mViewModel.getMyAddressList()
    }

    /**
     * Reloading here makes addresses created through the add button show up on return, since that
     * screen is started without a result callback.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.getMyAddressList()
    }

    private fun initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getMyAddressList()
        }
    }

    /**
     * Row index of the last edit tap, read by the result callback to know which row to replace; it
     * is -1 until an edit icon is tapped.
     */
    private var clickPosition = -1

    val mAdapter by lazy {
        ReceiveAddressAdapter(arrayListOf())
    }

    private fun initRecyclerView() {
        mAdapter.setEmptyView(
            EmptyViewFactory.createEmptyView(
                this, com.zalritro.baselibrary.R.mipmap.image_no_data,
                getString(R.string.str_order_no_receive_address),
                "",
                null
            )
        )
        // A row tap only selects in picker mode; otherwise it does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (intent.getBooleanExtra("type", false)) {
                var addressBean = mAdapter.getItem(position)
                val intent = Intent()
                intent.putExtra("item", addressBean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // 注册一个回调来处理创建结果
        val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK replaces the row, so a cancelled edit leaves the list unchanged;
                // the edited bean is expected under "item".
                val data = result.data
                val bean = data!!.getSerializableExtra("item") as ReceiveAddressBean
                mAdapter.setData(clickPosition, bean)
            }
        }

        // Registers iv_update so taps on it reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_update)
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            clickPosition = position
            // The position is stored before launching so the result callback can update the same
            // row.
            val addressBean = mAdapter.getItem(position)
            val intent = Intent(this, AddReceiveAddressActivity::class.java)
            intent.putExtra("item", addressBean)
            startForResult.launch(intent)
        }
        mBinding.rvContent.adapter = mAdapter
    }

    /**
     * Also stops the swipe indicator, which a pull-to-refresh leaves spinning.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        mBinding.swipeRefresh.isRefreshing = false
    }
}
