/*
 * Renders a goods card and shares it as an image to WeChat, WeChat Moments or QQ from a dialog
 * pinned to the bottom of the screen. Seven strings go from newInstance through the arguments
 * Bundle into fields in onCreate, and from there into the binding variables in initData. initView
 * draws a QR code for qrCodeUrl and wires one click handler per platform. Each handler snapshots
 * the llContent view into a bitmap and passes it to ShareUtils with a listener that reports the
 * outcome by toast.
 */
package com.zalritro.commonlibrary.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingDialogFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.databinding.DialogGoodsShareBinding
import com.zalritro.commonlibrary.utils.ShareUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class GoodsShareDialog : BaseBindingDialogFragment<DialogGoodsShareBinding, BaseViewModel>() {

    /**
     * Each field is overwritten in onCreate; Bundle.getString returns null for a missing key or a
     * null value, so these may end up null rather than empty.
     */
    private var companyUrl: String? = ""
    private var companyName: String? = ""
    private var imageUrl: String? = ""
    private var title: String? = ""
    private var desc: String? = ""
    private var qrCodeUrl: String? = ""
    private var price: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones newInstance writes; a mismatched key silently yields null.
        arguments?.let {
            companyUrl = it.getString("companyUrl")
            companyName = it.getString("companyName")
            imageUrl = it.getString("imageUrl")
            title = it.getString("title")
            desc = it.getString("desc")
            price = it.getString("price")
            qrCodeUrl = it.getString("qrCodeUrl")
        }
    }

    override fun getLayoutId() = R.layout.dialog_goods_share

    override fun initView() {
        // The QR side is 60dp converted to pixels, for example 180px on a density-3 screen.
        val bitmap =
            QRCodeEncoder.syncEncodeQRCode(qrCodeUrl, ConvertUtils.dp2px(60f))
        mBinding.ivShareQrCode.setImageBitmap(bitmap)
        mBinding.llShareWechat.setOnClickListener {
            shareGoods(SHARE_MEDIA.WEIXIN)
        }
        mBinding.llShareWechatCircle.setOnClickListener {
            shareGoods(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        mBinding.llShareQq.setOnClickListener {
            shareGoods(SHARE_MEDIA.QQ)
        }
    }

    private fun shareGoods(type: SHARE_MEDIA) {
        // The bitmap takes the content view's current laid-out size, so this only works once the
        // view has been laid out; Bitmap.createBitmap rejects a zero width or height.
        val w = mBinding.llContent.width
        val h = mBinding.llContent.height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A new ARGB_8888 bitmap starts fully transparent, so filling it white keeps see-through
        // parts of the layout from staying transparent in the shared image.
        canvas.drawColor(Color.WHITE)
        mBinding.llContent.layout(0, 0, w, h)
        mBinding.llContent.draw(canvas)
        // The same rendered card is passed in both bitmap slots of ShareUtils.share.
        ShareUtils.share(
            ActivityUtils.getTopActivity(),
            bitmap,
            bitmap,
            type,
            object : UMShareListener {
                override fun onResult(platform: SHARE_MEDIA) {
                    ToastUtils.showShort(R.string.str_share_succeed)
                }

                override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
                    ToastUtils.showShort(R.string.str_share_error)
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    ToastUtils.showShort(R.string.str_share_cancel)
                }

                // Nothing is shown when sharing begins; only the final outcome triggers a toast.
                override fun onStart(platform: SHARE_MEDIA) {}
            }
        )
    }

    /**
     * Copies the fields into the binding so the layout can display them, which depends on onCreate
     * having filled them first.
     */
    override fun initData() {
        mBinding.companyUrl = companyUrl
        mBinding.companyName = companyName
        mBinding.desc = desc
        mBinding.title = title
        mBinding.imageUrl = imageUrl
        mBinding.qrCodeUrl = qrCodeUrl
        mBinding.price = price
    }

    override fun onStart() {
        super.onStart()
        // Assumes the fragment's dialog and its window exist by onStart; if either is missing, the
        // !! throws a NullPointerException.
        val window = dialog!!.window!!
        window.let {
            it.setWindowAnimations(R.style.BottomAnimation)
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            // The height is the screen height minus a top gap of 145dp when companyUrl is null or
            // empty, or 95dp otherwise. On a 2000px screen at density 3 that gives 2000−435=1565px
            // or 2000−285=1715px.
            val h = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(if (TextUtils.isEmpty(companyUrl)) 145f else 95f)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = h
            it.attributes = params
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog background.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        /**
         * Values go into the arguments Bundle so they survive the fragment being recreated, which
         * plain field assignment would not.
         */
        fun newInstance(
            companyUrl: String?,
            companyName: String?,
            imageUrl: String?,
            title: String?,
            desc: String?,
            price: String?,
            qrCodeUrl: String?
        ): GoodsShareDialog {
            return GoodsShareDialog().apply {
                arguments = Bundle().apply {
                    putString("companyUrl", companyUrl)
                    putString("companyName", companyName)
                    putString("imageUrl", imageUrl)
                    putString("title", title)
                    putString("desc", desc)
                    putString("price", price)
                    putString("qrCodeUrl", qrCodeUrl)
                }
            }
        }
    }
}
