/*
 * Shows a notice dialog anchored to the bottom of the screen, with a single button that dismisses
 * it. onStart stretches the window to the app screen width, pins it to the bottom and makes the
 * window background transparent so the layout's own background shows through. newInstance attaches
 * an empty argument bundle, and the dialog loads no data.
 */
package com.zalritro.order.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.zalritro.baselibrary.ui.BaseBindingDialogFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.order.R
import com.zalritro.order.databinding.DialogSecurityBinding

class SecurityDialog : BaseBindingDialogFragment<DialogSecurityBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_security
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Window changes go here because the dialog and its window exist by onStart; setting the
        // attributes back applies the gravity and width.
        dialog!!.window!!.let {
            val wlp = it.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.width = ScreenUtils.getAppScreenWidth()
            it.attributes = wlp
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun newInstance(): SecurityDialog {
            val fragment = SecurityDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }
}
