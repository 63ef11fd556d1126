/*
 * An abstract DialogFragment base that inflates its layout through DataBinding, obtains the
 * ViewModel named by the second type argument and shows or hides a loading tip dialog as that
 * ViewModel reports request status. onCreateView builds the binding only when the superclass
 * returns no view, then runs initView and initData each time a view is built. Page start and end
 * are reported to MobclickAgent under the class simple name on resume and pause. show clears two
 * private DialogFragment flags by reflection before adding itself in a commit that tolerates state
 * loss.
 */
package com.zalritro.baselibrary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.constants.BaseConstants
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType

/**
 * @Description 数据绑定的弹窗
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding, VM : BaseViewModel> :
    DialogFragment() {
    protected lateinit var mBinding: T
    protected lateinit var mViewModel: VM
    protected var rootView: View?=null

    private var loadingDialog: QMUITipDialog? = null //加载指示器

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only when the superclass supplies no view is the binding inflated. Otherwise mBinding
        // stays uninitialised and the ViewModel and both hooks are skipped.
        rootView = super.onCreateView(inflater, container, savedInstanceState)

        if (rootView == null) {
            // attachToRoot is false because the dialog attaches the returned view itself.
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mBinding.lifecycleOwner = this
            rootView = mBinding.root
            // Index 1 is VM in this class's type parameters; null keeps mViewModel uninitialised.
            val modelClass = getClass<VM>(this, 1)
            if (modelClass != null) {
                mViewModel = ViewModelProvider(this).get(modelClass)
                mViewModel.requestStatusLiveData
                    .observe(this, Observer {
                        // STATUS_LOADING opens the dialog and STATUS_COMPLETE closes it and calls
                        // refreshComplete; other values do nothing.
                        if (it == BaseConstants.STATUS_LOADING) {
                            showLoadingDialog()
                        } else if (it == BaseConstants.STATUS_COMPLETE) {
                            //关闭加载圈
                            hideLoadingDialog()
                            //刷新完成
                            refreshComplete()
                        }
                    })
            }

            initView()

            initData()
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same name, so each visible span is reported
        // as one page.
        MobclickAgent.onPageStart(this.javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Without onCreateView there is no binding to release.
        if (::mBinding.isInitialized) mBinding.unbind()
    }

    protected open fun showLoadingDialog() {
        // The dialog is built once, with the loadingText of its first use, and reused after that.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(loadingText)
                .create()
        }
        // Unlike the Activity version, show is skipped when the dialog is already showing.
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    protected open val loadingText: String
        get() = getString(R.string.base_loading)


    protected open fun hideLoadingDialog() {
        if (loadingDialog?.isShowing==true) {
            loadingDialog?.dismiss()
        }
    }


    /**
     * 刷新数据结束，结束刷新效果
     */
    protected open fun refreshComplete() {

    }


    /**
     * Same lookup as the Activity's getClass, but only ClassCastException is caught, so an index
     * out of range or an unparameterised superclass still throws.
     */
    fun <C> getClass(o: Any, i: Int): Class<C>? {
        return try {
            (o.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[i] as Class<C>
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * If the fields cannot be found or set, the error is printed and the fragment is still added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 通过反射将本DialogFragment的mDismissed、mShownByMe设为false
            val cl: Class<*> = Class.forName("androidx.fragment.app.DialogFragment")
            val dismissed = cl.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val shown = cl.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss lets show run after the host has saved its state without
        // throwing; the add may then be lost if that state is restored.
        ft.commitAllowingStateLoss()
    }
}
