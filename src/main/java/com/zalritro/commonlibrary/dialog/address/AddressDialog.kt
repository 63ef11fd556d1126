/*
 * Bottom dialog that walks the user through province, city and district in one list. initData
 * loads provinces through the view model, each item click drills one level down by swapping the
 * adapter's list, and areaType (0, 1, 2) tells the click handler which level is showing. Tapping a
 * header label climbs back to that level and clears the picks below it. Confirm needs all three
 * picks, hands the beans to onCitySelectListener and closes, while onStop writes ids and labels
 * into the arguments so initView restores the labels when the same instance is shown again.
 */
package com.zalritro.commonlibrary.dialog.address

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingDialogFragment
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.databinding.DialogAddressBinding

/**
 * 省市区详细地址选择
 */
class AddressDialog : BaseBindingDialogFragment<DialogAddressBinding, AddressDialogViewModel>() {

    /**
     * Index picked within each level's list; -1 means nothing picked yet, which blocks confirm.
     */
    private var provincePosition = -1
    private var cityPosition = -1
    private var detailPosition = -1

    private val mAdapter: AddressAdapter by lazy { AddressAdapter(arrayListOf<AddressBean>()) }
    var onCitySelectListener: OnCitySelectListener? = null
    private var addressList: MutableList<AddressBean>? = null
    private var province: AddressBean? = null
    private var city: AddressBean? = null
    /**
     * Level shown in the list: 0 provinces, 1 cities of the chosen province, 2 districts of the
     * chosen city.
     */
    private var areaType: Int = 0

    /**
     * Saved into the arguments by onStop and read back in onCreate.
     */
    private var provinceId: Int? = 0
    private var cityId: Int? = 0

    companion object {
        /**
         * Only the title is stored here; names and ids are added to the same bundle by onStop.
         */
        fun newInstance(title: String): AddressDialog {
            val fragment = AddressDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getInt gives 0 when the key is absent, as on the first show before onStop has saved
            // anything.
            provinceId = getInt("provinceId")
            cityId = getInt("cityId")

        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_address

    override fun initView() {
        initRecyclerView()

        val bundle = arguments
        mBinding.tvTitle.text = bundle!!.getString("title")
        // These keys exist only after onStop has saved them; until then the labels stay empty.
        mBinding.tvCity.text = bundle.getString("cityName")
        mBinding.tvProvince.text = bundle.getString("provinceName")
        mBinding.tvDetail.text = bundle.getString("detailName")

        // An empty province label means no saved choice, so the prompt is shown instead.
        if (TextUtils.isEmpty(mBinding.tvProvince.text.toString())) {
            mBinding.tvProvince.setText(R.string.str_please_choose)
        }

        mBinding.tvConfirm.setOnClickListener {
            if (provincePosition == -1) {
                ToastUtils.showShort(R.string.str_select_province)
            } else if (cityPosition == -1) {
                ToastUtils.showShort(R.string.str_select_city)
            } else if (detailPosition == -1) {
                ToastUtils.showShort(R.string.str_select_detail)
            } else {
                if (onCitySelectListener != null) {
                    // detailPosition indexes the chosen city's district list, set in the areaType
                    // 2 branch.
                    val detail = city?.districts?.get(detailPosition)
                    onCitySelectListener!!.onDetailSelect(province, city, detail)
                }
                // Calls onStop directly, which dismisses the showing dialog and saves ids and
                // labels into the arguments.
                onStop()
            }
        }
        // Back to level 0: all three picks are cleared and the full province list is shown again.
        mBinding.tvProvince.setOnClickListener {
            provincePosition = -1
            cityPosition = -1
            detailPosition = -1
            mAdapter.setList(addressList)
            provinceId = 0
            mBinding.tvProvince.setText(R.string.str_please_choose)
            mBinding.tvCity.text = null
            mBinding.tvDetail.text = null
            areaType = 0
            mAdapter.clickPosition = -1

            mBinding.rvContent.smoothScrollToPosition(0)
        }
        // Back to level 1 for the province already chosen; the province pick stays, city and
        // district are cleared.
        mBinding.tvCity.setOnClickListener {
            cityPosition = -1
            detailPosition = -1
            mAdapter.setList(province?.cities)
            cityId = 0
            mBinding.tvCity.setText(R.string.str_please_choose)
            mBinding.tvDetail.text = null
            areaType = 1
            mAdapter.clickPosition = -1

            mBinding.rvContent.smoothScrollToPosition(0)
        }
        mBinding.tvDetail.setOnClickListener {
            detailPosition = -1
            mAdapter.setList(city?.districts)
            mBinding.tvDetail.setText(R.string.str_please_choose)
            areaType = 2
            mAdapter.clickPosition = -1

            mBinding.rvContent.smoothScrollToPosition(0)
        }
    }

    override fun initData() {
        // Each emission replaces the province list and resets the view to level 0.
        mViewModel.areasLiveData.observe(this, Observer {
            addressList = it
            areaType = 0
            mAdapter.setList(addressList)
        })

        // Requests the list only while none has been received yet.
        if (null == addressList) {
            mViewModel.getAddressList()
        }
    }

    private fun initRecyclerView() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.clickPosition = -1
            when (areaType) {
                0 -> {
                    // E.g. tapping row 2 of the provinces sets provincePosition 2, resets the
                    // lower picks to -1, lists province 2's cities and sets areaType 1.
                    provincePosition = position
                    cityPosition = -1
                    detailPosition = -1
                    province = addressList?.get(position)
                    mBinding.tvProvince.text = province?.name
                    mBinding.tvCity.setText(R.string.str_please_choose)
                    mAdapter.setList(province?.cities)
                    areaType = 1
                    provinceId = province?.id

                    mBinding.rvContent.smoothScrollToPosition(0)
                }
                1 -> {
                    cityPosition = position
                    detailPosition = -1
                    city = province?.cities?.get(position)
                    mBinding.tvCity.text = city?.name
                    mBinding.tvDetail.setText(R.string.str_please_choose)
                    mAdapter.setList(city?.districts)
                    areaType = 2
                    cityId = city?.id

                    mBinding.rvContent.smoothScrollToPosition(0)
                }
                2 -> {
                    // Districts are the last level, so the list stays; notifyDataSetChanged
                    // rebinds every row so the old highlight clears and the tapped row lights up.
                    detailPosition = position
                    mAdapter.clickPosition = position
                    mAdapter.notifyDataSetChanged()
                    // The district label is updated only while a listener is set.
                    if (onCitySelectListener != null) {
                        if (null != city?.districts) {
                            val detail = city?.districts?.get(position)
                            mBinding.tvDetail.text = detail?.name

                        }
                    }
                }
            }
        }

        mBinding.rvContent.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has started, so it is pinned to the bottom here
        // at full width with a transparent background.
        val window = dialog!!.window

        window!!.setWindowAnimations(R.style.BottomAnimation)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onStop() {
        // The block runs only when this call dismisses a showing dialog, so a later onStop after
        // dismissal saves nothing.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            val bundle = arguments
            bundle!!.putInt("provinceId", provinceId!!)
            bundle.putInt("cityId", cityId!!)
            // Labels are saved as displayed text, so a prompt string is saved and restored like a
            // name.
            bundle.putString("cityName", mBinding.tvCity.text.toString())
            bundle.putString("provinceName", mBinding.tvProvince.text.toString())
            bundle.putString("detailName", mBinding.tvDetail.text.toString())
            arguments = bundle
        }
        super.onStop()
    }

    /**
     * Gets the three chosen beans on confirm; the district is looked up in city.districts by
     * detailPosition.
     */
    interface OnCitySelectListener {
        fun onDetailSelect(province: AddressBean?, city: AddressBean?, district: AddressBean?)
    }
}
