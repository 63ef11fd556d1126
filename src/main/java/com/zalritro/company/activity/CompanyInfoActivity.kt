/*
 * Company-registration form screen that collects the company name, credit code, licence
 * registration date, address, legal person details and phone, then hands them with the current
 * coordinates to the view model's submitCompanyInfo. On start it either binds the cached user's
 * company info or fetches it, and each LiveData result routes the user by the cached audit status.
 * Coordinates arrive through an EventBus string event and are read from Hawk, so the subscription
 * opened in initView must be closed in onDestroy. Province, city and district come from the
 * address dialog and fall back to the bound company info when none was picked.
 */
package com.zalritro.company.activity

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ConvertUtils
import com.hyphenate.chat.EMClient
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.dialog.address.AddressBean
import com.zalritro.commonlibrary.dialog.address.AddressDialog
import com.zalritro.commonlibrary.utils.EditTextFilterUtils
import com.zalritro.commonlibrary.utils.LocationUtils
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.R
import com.zalritro.company.databinding.ActivityCompanyInfoBinding
import com.zalritro.company.viewmodel.CompanyInfoViewModel
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyInfoActivity : BaseBindingActivity<ActivityCompanyInfoBinding, CompanyInfoViewModel>() {

    /**
     * Both stay 0.0 until onMessageEvent handles the location success event; submit sends whatever
     * values are current at tap time.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set only by the address dialog; null means nothing was picked, so submit falls back to the
     * bound companyInfo field, then to an empty string.
     */
    private var province: AddressBean? = null
    private var city: AddressBean? = null
    private var district: AddressBean? = null

    /**
     * Read once when the activity is constructed; the routing in initData reads this same
     * instance.
     */
    val userBean: UserBean = UserInfoManager.getUserInfo()

    override fun getLayoutId(): Int {
        return R.layout.activity_company_info
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_enterprise_settled)
        titleLayout.setOnLeftImageClickListener {
            showCommonDialog(
                getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                getString(R.string.str_edit_company_info_tips)
            )
        }
        // The switch-user link appears when there is no company info or its appStatus is not
        // "pass"; tapping it logs out of the chat client and opens the login route.
        if (userBean.companyInfoBean == null || userBean.companyInfoBean!!.appStatus != "pass") {
            titleLayout.setRightText(getString(R.string.str_company_info_switch_user))
            titleLayout.setRightTextFont(
                ContextCompat.getColor(this@CompanyInfoActivity, com.zalritro.commonlibrary.R.color.color_main),
                ConvertUtils.dp2px(14f).toFloat()
            )
            // The !! relies on the right text view existing once setRightText has been called.
            titleLayout.getRightTextView()!!.setOnClickListener {
                EMClient.getInstance().logout(true)
                ARouterUtils.startActivity("/usermodule/LoginActivity")
            }
        }
    }

    override fun initView() {

        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the screen exists.
        EventBus.getDefault().register(this)

        mBinding.tvChooseAddress.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(mBinding.etCompanyName)
            showAddressDialog()
        }

        mBinding.tvNext.setOnClickListener {
            // Each address part prefers the dialog pick, then the bound companyInfo value, then
            // ""; with no pick and a bound comCity, that comCity is sent as the city.
            mViewModel.submitCompanyInfo(
                province?.name ?: mBinding.companyInfo?.comProvince ?: "",
                city?.name ?: mBinding.companyInfo?.comCity ?: "",
                district?.name ?: mBinding.companyInfo?.comArea ?: "",
                mBinding.etCompanyName.text.toString(),
                mBinding.etCreditCode.text.toString(),
                mBinding.tvBusLicenseRegTime.text.toString(),
                mBinding.etDetailAddress.text.toString(),
                mBinding.etCorporateName.text.toString(),
                mBinding.etLegalIdNo.text.toString(),
                mBinding.etChargePhone.text.toString(),
                latitude,
                longitude
            )
        }
        mBinding.tvBusLicenseRegTime.setOnClickListener {
            pvTime.show()
            QMUIKeyboardHelper.hideKeyboard(mBinding.etCompanyName)
        }

        // 过滤输入数据
        EditTextFilterUtils.filterText(mBinding.etChargePhone, "[^0-9]")
        // The phone pattern matches any non-digit, and the ID pattern matches anything except
        // digits and X or x.
        EditTextFilterUtils.filterText(mBinding.etLegalIdNo, "[^0-9Xx]")
    }

    override fun initData() {
        mViewModel.companyInfoLiveData.observe(this) {
            // The route reads the cached user, which getCompanyInfo has already given the fetched
            // company info (the same UserBean instance), so it follows the fetched audit status.
            when (userBean.companyInfoBean?.auditStatus) {
                "pass" -> {
                    ARouterUtils.startActivity("/app/MainActivity")
                }
                "collecting" -> {
                    // In the collecting state with appStatus "1", the user stays on this form with
                    // the fetched info bound instead of being routed onward.
                    if (userBean.companyInfoBean?.appStatus == "1") {
                        mBinding.companyInfo = it
                        return@observe
                    }
                    ARouterUtils.startActivity("/company/CompanyPicActivity")
                }
                else -> {
                    ARouterUtils.startActivity("/company/CompanyStatusActivity")
                }
            }
        }
        // The coordinates are only taken up in onMessageEvent when the success event arrives.
        LocationUtils.getLocat(this)

        // With cached info the fetch is skipped, so this path binds the form without triggering
        // the routing observer.
        if (userBean.companyInfoBean == null) {
            mViewModel.getCompanyInfo()
        } else {
            mBinding.companyInfo = userBean.companyInfoBean
        }

    }

    private fun showAddressDialog() {
        // Dismissing an already added dialog before showing it keeps the same fragment instance
        // from being added twice.
        if (addressDialog.isAdded) {
            addressDialog.dismiss()
        }
        addressDialog.show(supportFragmentManager, javaClass.simpleName)
    }

    /**
     * Lazy, so one dialog is reused across taps; its listener stores the picks that submit reads.
     */
    private val addressDialog: AddressDialog by lazy {
        var mDialog = AddressDialog.newInstance(getString(com.zalritro.commonlibrary.R.string.str_select_province_city_district))
        mDialog.onCitySelectListener = object : AddressDialog.OnCitySelectListener {

            override fun onDetailSelect(
                province: AddressBean?,
                city: AddressBean?,
                district: AddressBean?
            ) {
                this@CompanyInfoActivity.province = province
                this@CompanyInfoActivity.city = city
                this@CompanyInfoActivity.district = district
                // District may be absent, so only it falls back to an empty string in the label.
                mBinding.tvChooseAddress.text =
                    "${province?.name}${city?.name}${district?.name ?: ""}"
            }
        }
        mDialog
    }


    private val pvTime: TimePickerView by lazy {
        //控制时间范围
        val calendar = Calendar.getInstance()
        val startCalendar =Calendar.getInstance()
        // The indexed set is year, month, day; Calendar months are zero-based, so 1 means February
        // and the earliest date is 1 February 1990.
        startCalendar[1990, 1] = 1

        // The end of the range is the current moment, so no future date can be picked, and the
        // initial selection is also now.
        val endCalendar = Calendar.getInstance()
        // The type flags show only year, month and day; the chosen date is written into the text
        // field through getTime.
        TimePickerBuilder(this) { date, v ->
            mBinding.tvBusLicenseRegTime.text = getTime(date)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(getString(com.zalritro.baselibrary.R.string.str_cancel))
            .setSubmitText(getString(com.zalritro.baselibrary.R.string.str_confirm))
            .setContentTextSize(18)
            .setTitleSize(18)
            .setSubCalSize(16)
            .setTitleText(getString(R.string.str_input_business_license_registration_time))
            .setOutSideCancelable(true)
            .isCyclic(false)// 是否循环滚动
            .setTitleColor(Color.BLACK)// 标题文字颜色
            .setSubmitColor(Color.BLUE)// 确定按钮文字颜色
            .setCancelColor(Color.BLUE)// 取消按钮文字颜色
            .setDate(calendar)
            .setRangDate(startCalendar, endCalendar)// 起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(false)
            .build()
    }
    /**
     * Formats as year-month-day with zero padding, so the third day of the first month of a year
     * prints as yyyy-01-03.
     */
    private fun getTime(date: Date): String {

        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun showCommonDialog(title: String, msg: String) {
        var dialog: CommonDialog = CommonDialog.newInstance(title, msg)
        dialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        // Confirming closes the whole screen; the back arrow uses this dialog so leaving needs an
        // explicit confirmation.
        dialog.setOnSureClickListener {
            finish()
            dialog.dismiss()
        }
        dialog.setOnCancelClickListener {
            dialog.dismiss()
        }

        dialog.show(supportFragmentManager, "commonDialog")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Events other than the location success event are ignored.
        if (event == EventType.GET_LOCATION_SUCCEED) {
            // The cast requires Hawk to hold a numeric value under each key.
            latitude = (Hawk.get<Any>("latitude") as Number).toDouble()
            longitude = (Hawk.get<Any>("longitude") as Number).toDouble()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
