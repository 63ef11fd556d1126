/*
 * Confirmation dialog fragment whose title and message travel in the arguments bundle built by
 * newInstance, while listeners, labels and backgrounds are set through setters. onCreate reads the
 * bundle, and initView hides empty text views and wires the buttons from the stored fields.
 * onStart then sizes the window. The setters, apart from setButtonBackground, only store values,
 * so they must be called before initView runs.
 */
package com.zalritro.baselibrary.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.databinding.CommonDialogBinding
import com.zalritro.baselibrary.ui.BaseBindingDialogFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel

class CommonDialog : BaseBindingDialogFragment<CommonDialogBinding, BaseViewModel>() {

    private var title: String? = null
    private var msg: CharSequence? = null
    private var onSureClickListener: View.OnClickListener? = null
    private var onCancelClickListener: View.OnClickListener? = null
    private var leftText: String? = null
    private var rightText: String? = null
    /**
     * 0 keeps the layout's own background. Any other value is passed to setBackgroundResource.
     */
    private var leftBackground = 0
    private var rightBackground = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            msg = bundle.getCharSequence("msg")
            title = bundle.getString("title")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog
    }

    override fun initView() {
        if (TextUtils.isEmpty(title)) {
            mBinding!!.tvTitle.visibility = View.GONE
        } else {
            mBinding!!.tvTitle.text = title
        }
        if (TextUtils.isEmpty(msg)) {
            mBinding!!.tvContent.visibility = View.GONE
        } else {
            mBinding!!.tvContent.text = msg
        }
        // Lets ClickableSpans in a CharSequence message respond to taps, and the transparent
        // highlight stops a tapped link from being tinted.
        mBinding!!.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding!!.tvContent.highlightColor = Color.TRANSPARENT
        // Nothing here dismisses the dialog when sure is tapped; a supplied listener has to do
        // that, and with no listener the tap does nothing.
        mBinding!!.tvSure.setOnClickListener(onSureClickListener)
        // Without a cancel listener, the cancel button just dismisses.
        if (onCancelClickListener != null) {
            mBinding!!.tvCancel.setOnClickListener(onCancelClickListener)
        } else {
            mBinding!!.tvCancel.setOnClickListener { dismiss() }
        }
        // null keeps the cancel button visible with its layout text; an exact empty string hides
        // it and locks the dialog; other text replaces the label.
        if (!TextUtils.isEmpty(leftText)) {
            mBinding!!.tvCancel.visibility = View.VISIBLE
            mBinding!!.tvCancel.text = leftText
        } else if ("" == leftText) {
            mBinding!!.tvCancel.visibility = View.GONE
            if (dialog != null) {
                // With outside taps and back both blocked, the dialog stays until code dismisses
                // it, for example the sure listener.
                dialog!!.setCanceledOnTouchOutside(false)
                // Swallow the back key so the dialog cannot be dismissed without a choice
                dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_BACK
                })
            }
        } else {
            mBinding!!.tvCancel.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(rightText)) {
            mBinding!!.tvSure.text = rightText
        }
        // A custom background also switches that button's text to the white colour resource.
        if (leftBackground != 0) {
            mBinding!!.tvCancel.setBackgroundResource(leftBackground)
            mBinding!!.tvCancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        if (rightBackground != 0) {
            mBinding!!.tvSure.setBackgroundResource(rightBackground)
            mBinding!!.tvSure.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        val layoutParams = dialogWindow!!.attributes
        layoutParams.gravity = Gravity.CENTER
        // For example, a 1080 px wide screen at density 3 gives 1080 - 210 = 870 px.
        layoutParams.width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(70f)
        dialogWindow.attributes = layoutParams
        // A transparent window background means only the layout's own background is drawn.
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initData() {}

    fun setOnSureClickListener(onSureClickListener: View.OnClickListener) {
        this.onSureClickListener = onSureClickListener
    }

    fun setOnCancelClickListener(onCancelClickListener: View.OnClickListener) {
        this.onCancelClickListener = onCancelClickListener
    }

    fun setButtonText(leftText: String?, rightText: String?) {
        this.leftText = leftText
        this.rightText = rightText
    }

    fun setButtonBackground(leftBackground: Int, rightBackground: Int) {
        this.leftBackground = leftBackground
        this.rightBackground = rightBackground
        // This applies at once, unlike the other setters. If the binding or context is not ready
        // yet, the exception is caught and the stored values are applied later by initView.
        try {
            mBinding!!.tvCancel.setBackgroundResource(leftBackground)
            mBinding!!.tvSure.setBackgroundResource(rightBackground)
            mBinding!!.tvSure.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
            mBinding!!.tvCancel.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Only the title and message go into the arguments; all other settings live in fields of
         * this instance.
         */
        fun newInstance(title: String, msg: CharSequence): CommonDialog {
            val dialog = CommonDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putCharSequence("msg", msg)
            dialog.arguments = bundle
            return dialog
        }
    }
}
