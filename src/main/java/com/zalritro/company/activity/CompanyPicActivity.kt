/*
 * Lets the user enter a company description and attach six images (licence, storefront,
 * environment, interior, ID front and back), upload each one, then submit them all. Tapping an
 * image stores its slot key in `type` and asks for camera and storage permissions. Once they are
 * granted, a single-image Matisse picker opens. The picked path comes back through
 * onActivityResult and goes to the view model's upload, and the returned URL is written into the
 * binding field that matches `type`. Existing values come from the shared user's cached company
 * info, or from a fetch when none is cached.
 */
package com.zalritro.company.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMClient
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.utils.GlideLoadEngine
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.databinding.ActivityCompanyPicBinding
import com.zalritro.company.viewmodel.CompanyPicViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * 公司图片页面
 */
class CompanyPicActivity :
    BaseBindingActivity<ActivityCompanyPicBinding, CompanyPicViewModel>() {
    /**
     * Request code that onActivityResult matches to recognise the Matisse picker result.
     */
    private val REQUEST_CODE_CHOOSE = 1
    /**
     * Slot key of the most recently tapped image, read both when the picked path is uploaded and
     * when the uploaded URL arrives.
     */
    private var type = ""
    /**
     * Taken once when the activity is created. The companyInfoLiveData observer writes into it, so
     * later setData calls read the fetched data.
     */
    val userBean: UserBean = UserInfoManager.getUserInfo()
    override fun getLayoutId(): Int {
        return com.zalritro.company.R.layout.activity_company_pic
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(com.zalritro.company.R.string.str_enterprise_settled)
        val companyInfo = userBean.companyInfoBean

        // When appStatus is "pass", only the title is set and no switch-user action is offered.
        if (companyInfo?.appStatus != null && companyInfo.appStatus == "pass") {
            return
        }

        titleLayout.setRightText(getString(com.zalritro.company.R.string.str_company_info_switch_user))
        titleLayout.setRightTextFont(
            ContextCompat.getColor(this, com.zalritro.commonlibrary.R.color.color_main),
            ConvertUtils.dp2px(14F).toFloat()
        )
        // The right text view is assumed present, because `!!` throws if it is null. Logging out
        // of the chat client comes before routing to login.
        titleLayout.getRightTextView()!!.setOnClickListener {
            EMClient.getInstance().logout(true)
            ARouterUtils.startActivity("/usermodule/LoginActivity")
        }
    }

    override fun initView() {
        // Each key passed here must match a branch of the `when` in initData, or that slot's
        // uploaded URL is dropped.
        mBinding.ivBusinessLicense.setOnClickListener {
            startSelectPhoto("business_license")
        }
        mBinding.ivStoreFront.setOnClickListener {
            startSelectPhoto("shop_head")
        }
        mBinding.ivCorporateEnvironment.setOnClickListener {
            startSelectPhoto("com_environment")
        }

        mBinding.ivCorporateInterior.setOnClickListener {
            startSelectPhoto("com_inner")
        }
        mBinding.ivIDCardFront.setOnClickListener {
            startSelectPhoto("legal_id_no_front")
        }
        mBinding.ivReversePhotoOfIDCard.setOnClickListener {
            startSelectPhoto("legal_id_no_back")
        }
        // Sends whatever the binding holds for each slot at this moment, whether a loaded URL or a
        // newly uploaded one.
        mBinding.tvSubmit.setOnClickListener {
            mViewModel.submitCompanyPic(
                mBinding.etDesc.text.toString(),
                mBinding.businessLicense,
                mBinding.shopHead,
                mBinding.comEnvironment,
                mBinding.comInner,
                mBinding.legalIdNoFront,
                mBinding.legalIdNoBack
            )
        }

        mBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the live length against 300, for example 12 characters gives "12/300".
                mBinding.tvCount.text = "${s?.length}/300"
            }

        })
    }

    override fun initData() {
        mViewModel.uploadImageUrlLiveData.observe(this) {
            // Routes the URL using the value of `type` when the result arrives. A key with no
            // branch changes nothing.
            when (type) {
                "business_license" -> mBinding.businessLicense = it
                "shop_head" -> mBinding.shopHead = it
                "com_environment" -> mBinding.comEnvironment = it
                "com_inner" -> mBinding.comInner = it
                "legal_id_no_front" -> mBinding.legalIdNoFront = it
                "legal_id_no_back" -> mBinding.legalIdNoBack = it
            }

        }
        mViewModel.companyInfoLiveData.observe(this) {
            userBean.companyInfoBean = it
            setData()
        }
        // Fetches only when nothing is cached, and otherwise fills the fields straight away.
        if (userBean.companyInfoBean == null) {
            mViewModel.getCompanyInfo()
        } else {
            setData()
        }
    }

    private fun setData() {
        // An appStatus of "1" sends the user to CompanyInfoActivity and leaves the fields
        // unfilled.
        if ((userBean.companyInfoBean?.appStatus == "1")) {
            ARouterUtils.startActivity("/company/CompanyInfoActivity")
        } else {
            mBinding.etDesc.setText(userBean.companyInfoBean?.description)
            // A null or empty description gives "0/300". A 45-character one gives "45/300".
            if (TextUtils.isEmpty(userBean.companyInfoBean?.description)) {
                mBinding.tvCount.text = ("0/300")
            } else {
                mBinding.tvCount.text = ("${userBean.companyInfoBean?.description?.length}/300")
            }
            mBinding.businessLicense = (userBean.companyInfoBean?.busLicense)
            mBinding.shopHead = (userBean.companyInfoBean?.shopHead)
            mBinding.comEnvironment = (userBean.companyInfoBean?.comEnvironment)
            mBinding.comInner = (userBean.companyInfoBean?.comInner)
            mBinding.legalIdNoFront = (userBean.companyInfoBean?.legalIdNoFront)
            mBinding.legalIdNoBack = (userBean.companyInfoBean?.legalIdNoBack)
        }
    }


    /**
     * Built lazily on first use, so the same requester serves every tap. After a grant it calls
     * the parameterless startSelectPhoto.
     */
    private val fileManagerRequester: PermissionsRequester by lazy {
        constructPermissionsRequest(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onShowRationale = ::onFileShowRationale,
            onPermissionDenied = ::showPermissionError,
            onNeverAskAgain = ::showPermissionNeverAsk,
            requiresPermission = ::startSelectPhoto
        )
    }

    private fun startSelectPhoto(type: String) {
        // `type` must be set before the permission flow starts, because the result handlers read
        // it later.
        this.type = type
        fileManagerRequester.launch()
    }

    private var mSelected: List<String>? = null

    fun startSelectPhoto() {
        // Allows one image only and permits camera capture through the given FileProvider
        // authority. The result returns to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .showSingleMediaType(true)
            .countable(false)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.zalritro.qiyuanbao.FileProvider"))
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .theme(com.zhihu.matisse.R.style.Matisse_Zhihu)
            .imageEngine(GlideLoadEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }

    fun showPermissionError() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    fun showPermissionNeverAsk() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    /**
     * Shows a toast, then asks for the permissions again.
     */
    private fun onFileShowRationale(request: PermissionRequest) {
        // Shows the notice, then immediately asks for the permissions again.
        ToastUtils.showShort(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips)
        request.proceed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {

            mSelected = Matisse.obtainPathResult(data)
            mSelected?.let {
                // Uploads the first picked path under the current slot key.
                mViewModel.uploadImage(this, type, it[0])
            }
        }
    }
}
