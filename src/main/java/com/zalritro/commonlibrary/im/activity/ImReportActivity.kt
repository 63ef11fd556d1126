/*
 * Report form screen. A live character counter follows the description field. The submit button
 * only simulates a submission: it shows a loading dialog, waits two seconds, then shows a success
 * toast and closes the screen.
 */
package com.zalritro.commonlibrary.im.activity

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.databinding.ActivityImReportBinding

class ImReportActivity : BaseBindingActivity<ActivityImReportBinding,BaseViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_im_report
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_im_report)
    }

    override fun initView() {
        mBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300; for example, 12 typed characters display
                // "12/300".
                mBinding.tvCount.text = "${s?.length}/300"
            }

        })
        mBinding.tvSubmit.setOnClickListener {
            //模拟提交数据
            showLoadingDialog()
            mBinding.tvSubmit.postDelayed({
                // The user may leave during the two-second wait, so the toast and finish are
                // skipped once the activity is finishing or destroyed.
                if (isFinishing||isDestroyed){
                    return@postDelayed
                }
                ToastUtils.showShort(R.string.str_em_report_submit_succeed)
                hideLoadingDialog()
                finish()
            },2000)
        }
    }

    override fun initData() {
    }
}
