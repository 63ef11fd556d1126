/*
 * A centred dialog that asks for a new amount and passes it back through a plain click listener.
 * Sure checks the text, stores it as a tag on the clicked view under that view's own id, and calls
 * the listener. The listener then reads the amount with getTag(view.id). Cancel only dismisses,
 * and the sure path leaves dismissing to the caller.
 */
package com.zalritro.company.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingDialogFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.company.R
import com.zalritro.company.databinding.DialogUpdateAmountBinding

class UpdateAmountDialog :
    BaseBindingDialogFragment<DialogUpdateAmountBinding, BaseViewModel>() {

    private var onSureClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_amount
    }

    override fun initView() {
        mBinding.tvSure.setOnClickListener {
            // Blank or space-only input is rejected after trimming. The zero check compares the
            // untrimmed text, so only the exact text 0 is refused, while 00 or 0.5 pass.
            if (!TextUtils.isEmpty(mBinding.etAmount.text.toString().trim()) && "0" != mBinding.etAmount.text.toString()) {
                it.setTag(it.id, mBinding.etAmount.text.toString())
                // setOnSureClickListener must be called before the user can tap sure, otherwise
                // the forced unwrap throws.
                onSureClickListener!!.onClick(it)
            } else {
                ToastUtils.showShort(R.string.str_order_input_update_amount_tips)
            }
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setOnSureClickListener(onSureClickListener: View.OnClickListener) {
        this.onSureClickListener = onSureClickListener
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val win = dialog!!.window!!

        val params = win.attributes
        params.gravity = Gravity.CENTER
        // 使用ConvertUtils将dp转为px
        params.width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(70f)
        win.attributes = params
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun newInstance(): UpdateAmountDialog {
            val args = Bundle()
            val fragment = UpdateAmountDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The dialog loads no data, and its text comes only from user input.
     */
    override fun initData() {
    }
}
