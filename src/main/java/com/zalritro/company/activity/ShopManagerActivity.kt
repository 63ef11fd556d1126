/*
 * Shows a shop page for either the user's own company or another company passed in as the "id"
 * extra. initData chooses the mode. With no id it binds the company info cached in UserInfoManager
 * and labels the button for editing. With an id it asks the view model for that company and binds
 * whatever companyInfoLiveData delivers. The button opens the edit screen or that shop's goods,
 * depending on the mode. The title's right image requests storage permissions before it opens a
 * share dialog. Activity results are forwarded to UMShareAPI.
 */
package com.zalritro.company.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.dialog.GoodsShareDialog
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.R
import com.zalritro.company.databinding.ActivityShopManagerBinding
import com.zalritro.company.viewmodel.CompanyInfoViewModel
import com.umeng.socialize.UMShareAPI
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

class ShopManagerActivity :
    BaseBindingActivity<ActivityShopManagerBinding, CompanyInfoViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_shop_manager
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    /**
     * A value of -1 means no id extra was given, which is the own-company mode. The button click
     * and the share link both read it.
     */
    private var companyId = -1

    override fun initView() {
        translucent(true)
        // The title is pushed down by the status-bar height so it is not drawn under the status
        // bar.
        val layoutParams = mBinding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        mBinding.titleLayout.layoutParams = layoutParams
        mBinding.titleLayout.setOnLeftImageClickListener {
            finish()
        }
        // The !! makes this throw if the title has no right image view.
        mBinding.titleLayout.getRightImageView()!!.setOnClickListener {
            fileManagerRequester.launch()
        }
        mBinding.tvUpdate.setOnClickListener {
            // Own company: open the edit screen. Otherwise open that shop's goods; a name, head
            // image or description that is missing or not loaded yet is passed empty.
            if (companyId == -1) {
                ARouterUtils.startActivity("/company/CompanyInfoActivity")
            } else {
                ARouterUtils.startActivity(
                    "/order/ShopGoodsActivity", mapOf(
                        "id" to companyId,
                        "title" to (mBinding.detail?.comName ?: ""),
                        "url" to (mBinding.detail?.shopHead ?: ""),
                        "desc" to (mBinding.detail?.description ?: "")
                    )
                )
            }
        }
    }

    override fun initData() {
        mViewModel.companyInfoLiveData.observe(this) {
            mBinding.detail = it
        }
        // A missing extra yields -1. For example, launching with id 42 fetches company 42 and
        // shows the goods label.
        companyId = intent.getIntExtra("id", -1)
        if (companyId == -1) {
            mBinding.detail = UserInfoManager.getUserInfo().companyInfoBean
            mBinding.tvUpdate.text = getString(R.string.str_edit_information)
        } else {
            // Only this mode loads from the network. Here the id is sent as a string.
            mViewModel.getCompanyInfo(companyId.toString())
            mBinding.tvUpdate.text = getString(R.string.str_see_all_shop_goods)
        }
    }

    /**
     * The request is built on first use, and each tap asks for both storage permissions again.
     */
    private val fileManagerRequester by lazy {
        constructPermissionsRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onShowRationale = ::onFileShowRationale,
            requiresPermission = ::showShareDialog,
            onPermissionDenied = ::showPermissionError,
            onNeverAskAgain = ::showPermissionNeverAsk
        )
    }

    private fun showShareDialog() {
        // The share link uses the loaded company's id when there is one. Otherwise it falls back
        // to companyId, which can be -1 in own-company mode if the cached info is missing. Fields
        // that are not loaded are passed as null.
        val dialog = GoodsShareDialog.newInstance(
            "", "",
            mBinding.detail?.shopHead,
            mBinding.detail?.comName, mBinding.detail?.description,
            "",
            "http://share.example?companyId=${mBinding.detail?.id ?: companyId}"
        )
        dialog.show(supportFragmentManager, "shopShareDialog")
    }

    /**
     * A refusal shows the same toast as the never-ask-again case.
     */
    private fun showPermissionError() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    private fun showPermissionNeverAsk() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    /**
     * Shows a toast, then asks for the permissions again.
     */
    private fun onFileShowRationale(request: PermissionRequest) {
        ToastUtils.showShort(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips)
        request.proceed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, the share SDK would not get results back from the apps it
        // launches.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
