/*
 * Scans QR codes with the camera or from a picked photo. The preview and recognition start in
 * onStart and stop in onStop. Decoded text arrives in the view's delegate. Text with the expected
 * prefix is split into a key and a numeric id, which opens a goods detail screen or a shop screen
 * and then closes this one. Any other text shows a toast, an error dialog and a vibration, and the
 * dialog's button restarts recognition. A flash toggle keeps its state in the binding's
 * isFlashOpen.
 */
package com.zalritro.qiyuanbao.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.utils.GlideLoadEngine
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.qiyuanbao.R
import com.zalritro.qiyuanbao.databinding.ActivityScanBinding
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class ScanActivity : BaseBindingActivity<ActivityScanBinding, BaseViewModel>() {

    /**
     * Request code tying the Matisse picker launched in startSelectPhoto to its result in
     * onActivityResult.
     */
    private val REQUEST_CODE_CHOOSE = 999
    private var mSelected: List<String>? = null

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun initData() {
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_scan_title)
    }

    override fun initView() {
        mBinding.ivPic.setOnClickListener {
            startSelectPhoto()
        }
        // Decodes the whole preview rather than only the area inside the scan box.
        mBinding.zxingview.scanBoxView.setOnlyDecodeScanBoxArea(false)
        mBinding.zxingview.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String) {
                Log.i("ScanActivity", "result:$result")
                // Stops recognition so no further results arrive while this one is handled;
                // showErrorDialog's button turns it back on.
                mBinding.zxingview.stopSpot()
                if (!TextUtils.isEmpty(result) && result.startsWith("http://scan.example?")) {
                    val split = result.replace("http://scan.example?", "").split("=")
                    // A code without a numeric id opens nothing, like an unknown key.
                    val id = split.getOrNull(1)?.toIntOrNull()
                    if (split[0] == "goodsId" && id != null){
                        // 去商品详情
                        val intent = Intent(this@ScanActivity, GoodsDetailUserActivity::class.java)
                        intent.putExtra("id", id)
                        intent.putExtra("distance", "")
                        startActivity(intent)
                    }else if (split[0] == "companyId" && id != null){
                        // 去店铺详情
                        ARouterUtils.startActivity("/company/ShopManagerActivity", mapOf("id" to id))
                    }
                    // Runs for every result with the prefix, so an unknown key or a missing id
                    // still closes the screen without opening anything.
                    finish()
                } else {
                    ToastUtils.showShort(result)
                    showErrorDialog()
                    vibrate()
                }
            }

            override fun onScanQRCodeOpenCameraError() {
                ToastUtils.showShort(R.string.str_scan_error_tips)
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                // Appends the dark-light hint once when it gets dark, and removes it when light
                // returns.
                val tips = mBinding.zxingview.scanBoxView.tipText
                val ambient = getString(R.string.str_dark_scan_tips)
                if (isDark) {
                    if (!tips.contains(ambient)) {
                        mBinding.zxingview.scanBoxView.tipText = tips + ambient
                    }
                } else {
                    if (tips.contains(ambient)) {
                        // Cuts the text at the hint's first position, which drops the hint and
                        // anything after it. For example, "Align code" plus the hint becomes
                        // "Align code" again.
                        val s = tips.substring(0, tips.indexOf(ambient))
                        mBinding.zxingview.scanBoxView.tipText = s
                    }
                }
            }

        })
    }

    private fun showErrorDialog() {
        val title = getString(R.string.str_current_qr_code_error_title)
        val tips = getString(R.string.str_current_qr_code_error_tips)
        val dialog = CommonDialog.newInstance(title, tips)
        dialog.setButtonText("", getString(R.string.str_return))
        // Confirming closes the dialog and resumes recognition that was stopped after the bad
        // result.
        dialog.setOnSureClickListener {
            dialog.dismiss()
            mBinding.zxingview.startSpot()
        }
        dialog.show(supportFragmentManager, "errorDialog")
    }

    fun onClick(view: View){
        when(view.id){
            R.id.iv_flash -> {
                // isFlashOpen is nullable, so null counts as off and the first tap turns the flash
                // on.
                val isOpen = mBinding.isFlashOpen !=true
                if (isOpen){
                    mBinding.zxingview.openFlashlight() // 打开闪光灯
                }else{
                    mBinding.zxingview.closeFlashlight() // 关闭闪光灯
                }
                // The new state is written back to the binding after the torch call, so the next
                // tap reverses it.
                mBinding.isFlashOpen = isOpen
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopCamera in onStop, so the camera runs only while the screen is visible.
        mBinding.zxingview.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        mBinding.zxingview.startSpotAndShowRect() // 显示扫描框，并且开始识别
    }

    override fun onStop() {
        mBinding.zxingview.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onDestroy() {
        mBinding.zxingview.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    private fun vibrate(){
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Gives a 200 ms buzz alongside the error dialog for an unrecognised code.
        vibrator.vibrate(200L)
    }

    private fun startSelectPhoto(){
        // Opens a single-image picker that also allows taking a photo, saved through the
        // "com.zalritro.qiyuanbao.FileProvider" authority. The result comes back to
        // onActivityResult with REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .countable(false)
                .capture(true)
                .captureStrategy(
                        CaptureStrategy(
                                true,
                                "com.zalritro.qiyuanbao.FileProvider"
                        )
                )
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(GlideLoadEngine())
                .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled picks.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data)
            if (mSelected != null) {
                // maxSelectable(1) allows at most one image, so only the first path is handed to
                // the scanner view for decoding.
                mBinding.zxingview.decodeQRCode(mSelected!![0])
            }
        }
    }

}
