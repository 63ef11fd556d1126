/*
 * Shows the review progress of a company application, based on the shared user's cached company
 * info. setData sends the user to the main screen when auditStatus is "pass", and otherwise binds
 * the audit message and status. The refresh button returns a refused application to the company
 * info form, or fetches the info again while it is under review.
 */
package com.zalritro.company.activity

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.databinding.ActivityCompanyStatusBinding
import com.zalritro.company.viewmodel.CompanyInfoViewModel

class CompanyStatusActivity :
    BaseBindingActivity<ActivityCompanyStatusBinding, CompanyInfoViewModel>() {
    val userBean: UserBean = UserInfoManager.getUserInfo()
    override fun getLayoutId(): Int {
        return com.zalritro.company.R.layout.activity_company_status
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(com.zalritro.company.R.string.str_review_progress)
        titleLayout.setRightText(getString(com.zalritro.company.R.string.str_company_info_switch_user))
        titleLayout.setRightTextFont(
            ContextCompat.getColor(this, com.zalritro.commonlibrary.R.color.color_main),
            ConvertUtils.dp2px(14F).toFloat()
        )
        // The right text view is assumed non-null. This routes to login without any logout call.
        titleLayout.getRightTextView()!!.setOnClickListener {
            ARouterUtils.startActivity("/usermodule/LoginActivity")
        }
    }

    override fun initView() {
        mBinding.tvRefresh.setOnClickListener {
            // Statuses other than "refuse" and "auditing" make the button do nothing.
            if ("refuse" == userBean.companyInfoBean?.auditStatus) {
                ARouterUtils.startActivity("/company/CompanyInfoActivity")
            } else if ("auditing" == userBean.companyInfoBean?.auditStatus) {
                mViewModel.getCompanyInfo()
            }
        }

        // Fetches only when nothing is cached. initData still calls setData with the empty state
        // first.
        if (userBean.companyInfoBean == null) {
            mViewModel.getCompanyInfo()
        }

    }

    override fun initData() {
        mViewModel.companyInfoLiveData.observe(this) {
            // Ignores the emitted value. setData reads userBean.companyInfoBean instead.
            setData()
        }
        setData()
    }

    private fun setData() {
        if ("pass" == userBean.companyInfoBean?.auditStatus) {
            ARouterUtils.startActivity("/app/MainActivity")
        } else {
            // A missing message becomes an empty string, while the status is passed on as-is,
            // possibly null.
            mBinding.hint = userBean.companyInfoBean?.auditMessage ?: ""
            mBinding.status = userBean.companyInfoBean?.auditStatus
        }
    }
}
