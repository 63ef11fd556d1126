/*
 * Shows the account info screen and lets the user replace the avatar. Tapping the avatar runs the
 * camera and storage permission request. Once it is granted, startSelectPhoto opens a Matisse
 * picker for one image. The picker's result returns to onActivityResult under REQUEST_CODE_CHOOSE
 * and is handed to UserInfoViewModel.uploadImage. The displayed user info is reread from
 * UserInfoManager at start, on every userBeanLiveData emission and on every restart.
 */
package com.zalritro.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.utils.GlideLoadEngine
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityUserInfoBinding
import com.zalritro.user.viewmodel.UserInfoViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * 个人信息页面
 */
class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding, UserInfoViewModel>() {
    //选择图片的请求码
    private val REQUEST_CODE_CHOOSE = 999
    // 待选图片pathList
    private var mSelected: List<String>? = null
    //申请权限管理器
    private val fileManagerRequester by lazy {
        // All three permissions must be granted before requiresPermission runs. The rationale,
        // denial and never-ask outcomes each map to a handler below.
        constructPermissionsRequest(
            *arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            onShowRationale = ::onFileShowRationale,
            onPermissionDenied = ::showPermissionError,
            onNeverAskAgain = ::showPermissionNeverAsk,
            requiresPermission = ::startSelectPhoto
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_settings_account_info)
    }

    override fun initView() {
        mBinding.ivHead.setOnClickListener {
            // The lazy request is built on the first tap. launch() either opens the picker or
            // routes to one of the permission handlers.
            fileManagerRequester.launch()
        }
        mBinding.ilvNickname.setOnClickListener {
            startActivity(Intent(this, EditNicknameActivity::class.java))
        }

    }

    override fun initData() {
        mViewModel.userBeanLiveData.observe(this, Observer {
            // The emitted value is ignored, so the screen shows only what UserInfoManager holds
            // when the emission arrives.
            mBinding.userInfo = UserInfoManager.getUserInfo()
        })
        mBinding.userInfo = UserInfoManager.getUserInfo()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only after the activity was stopped and comes back, for example after the
        // nickname screen, never on first creation.
        mBinding.userInfo = UserInfoManager.getUserInfo()
    }

    /**
     * 开始本地图片选择
     */
    fun startSelectPhoto() {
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

    fun onFileShowRationale(request: PermissionRequest) {
        ToastUtils.showShort(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips)
        // The tip is shown and the request proceeds at once, so the permission prompt continues
        // without waiting for the user.
        request.proceed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves mSelected and the avatar unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data)
            mSelected?.let {
                // Only the first selected path is uploaded, together with this activity and an
                // empty second argument.
                mViewModel.uploadImage(this, "", it[0])
            }
        }
    }
}
