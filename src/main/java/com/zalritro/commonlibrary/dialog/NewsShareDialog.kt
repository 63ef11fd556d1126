/*
 * Shares a news link, with its title and content text, to Qzone, WeChat, WeChat Moments or QQ from
 * a dialog pinned to the bottom of the screen. newInstance stores four strings in the arguments
 * Bundle, and onCreate reads them back into fields. initData does nothing, so this class passes no
 * values to the layout. Each platform button calls shareNews, which picks an image source, hands
 * everything to ShareUtils with a listener that reports by toast, and then closes the dialog.
 */
package com.zalritro.commonlibrary.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingDialogFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.databinding.DialogNewsShareBinding
import com.zalritro.commonlibrary.utils.ShareUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class NewsShareDialog : BaseBindingDialogFragment<DialogNewsShareBinding, BaseViewModel>() {

    /**
     * These are filled from the arguments in onCreate; any of them may be null if its key was
     * absent or stored as null.
     */
    private var shareUrl: String? = ""
    private var imageUrl: String? = ""
    private var title: String? = ""
    private var content: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones written by newInstance, or the field becomes null.
        arguments?.let {
            shareUrl = it.getString("shareUrl")
            title = it.getString("title")
            imageUrl = it.getString("imageUrl")
            content = it.getString("content")
        }
    }

    override fun getLayoutId() = R.layout.dialog_news_share

    override fun initView() {
        mBinding.llShareQzone.setOnClickListener {
            shareNews(SHARE_MEDIA.QZONE)
        }
        mBinding.llShareWechat.setOnClickListener {
            shareNews(SHARE_MEDIA.WEIXIN)
        }
        mBinding.llShareWechatCircle.setOnClickListener {
            shareNews(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        mBinding.llShareQq.setOnClickListener {
            shareNews(SHARE_MEDIA.QQ)
        }
    }

    override fun initData() {}

    private fun shareNews(type: SHARE_MEDIA) {
        // The launcher icon serves as the image when no imageUrl was given; it is decoded on every
        // click, before the branch below.
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // One listener serves both branches and shows a toast for success, error and cancel.
        val umShareListener = object : UMShareListener {
            override fun onResult(platform: SHARE_MEDIA) {
                ToastUtils.showShort(R.string.str_share_succeed)
            }

            override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
                ToastUtils.showShort(R.string.str_share_error)
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                ToastUtils.showShort(R.string.str_share_cancel)
            }

            // No feedback is shown when sharing starts.
            override fun onStart(platform: SHARE_MEDIA) {}
        }
        // TextUtils.isEmpty treats null and "" alike, so both send the launcher bitmap. A
        // non-empty imageUrl instead goes to the ShareUtils overload that takes the image as a
        // String.
        if (!TextUtils.isEmpty(imageUrl)) ShareUtils.share(
            ActivityUtils.getTopActivity(), imageUrl, shareUrl,
            title, content, type, umShareListener
        )
        else ShareUtils.share(
            ActivityUtils.getTopActivity(), bitmap, shareUrl,
            title, content, type, umShareListener
        )
        // The dialog closes as soon as the request is handed to ShareUtils; it does not wait for
        // any listener callback.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Assumes the dialog and its window exist by onStart; if either is missing, the !! throws
        // a NullPointerException.
        val window = dialog!!.window!!
        window.let {
            it.setWindowAnimations(R.style.BottomAnimation)
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            ScreenUtils.getAppScreenHeight()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height follows the layout's content.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        /**
         * Only shareUrl is declared non-null here; the other three may be null and are stored in
         * the Bundle as given.
         */
        fun newInstance(shareUrl: String, imageUrl: String?, title: String?, content: String?): NewsShareDialog {
            return NewsShareDialog().apply {
                arguments = Bundle().apply {
                    putString("shareUrl", shareUrl)
                    putString("imageUrl", imageUrl)
                    putString("title", title)
                    putString("content", content)
                }
            }
        }
    }
}
