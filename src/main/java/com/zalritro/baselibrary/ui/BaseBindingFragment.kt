/*
 * Gives fragments a data-binding layout, a ViewModel and a loading dialog that follows the
 * ViewModel's request status. During onCreateView the layout from getLayoutId is inflated and
 * bound first. Next the ViewModel class is read from the subclass's second generic argument and
 * its requestStatusLiveData is observed. Only then are initView and initData run, so both can use
 * mBinding and mViewModel. The dialog is built on demand, kept in loadingDialog for reuse, and
 * closed in onDestroy.
 */
package com.zalritro.baselibrary.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.constants.BaseConstants
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var mBinding: T

    protected lateinit var mViewModel: VM

    /**
     * Set only when the host is an AppCompatActivity; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mActivity: AppCompatActivity

    protected var rootView: View? = null

    /**
     * Cached between calls so repeated loading states reuse one dialog instead of stacking new
     * ones.
     */
    private var loadingDialog: QMUITipDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            mActivity = context
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A plain Fragment() returns null here, so the binding setup below runs unless a
        // superclass supplies its own view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)

        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // Ties layout-bound LiveData to the view's lifecycle, so updates stop when the view is
            // destroyed, not the fragment.
            mBinding.setLifecycleOwner(viewLifecycleOwner)
            rootView = mBinding.root
            //通过泛型生成 ViewModel
            getClass<VM>(this, 1)?.let {
                // Scoped to this fragment, so the same instance is returned after a configuration
                // change.
                mViewModel = ViewModelProvider(this)[it]
                // 观察 ViewModel 的请求状态变化 loading
                mViewModel.requestStatusLiveData.observe(viewLifecycleOwner) {
                    // Null statuses and any value other than loading or complete are ignored.
                    it?.run {
                        when {
                            //开启 loading
                            it == BaseConstants.STATUS_LOADING -> showLoadingDialog()
                            //关闭 loading
                            it == BaseConstants.STATUS_COMPLETE -> {
                                hideLoadingDialog()
                                // Runs after the dialog closes so subclasses can end their own
                                // refresh indicators.
                                refreshComplete()
                            }
                        }
                    }
                }
            }
            initView()
            initData()
        }
        return rootView
    }




    override fun onDestroy() {
        super.onDestroy()
        hideLoadingDialog()
        // mBinding is unset when a superclass supplied the view, hence the check.
        if (::mBinding.isInitialized) mBinding.unbind()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    protected open fun refreshComplete() {

    }

    protected open fun showLoadingDialog() {
        showLoadingDialog(getLoadingText())
    }

    protected open fun showLoadingDialog(text: String) {
        // Compared with the default loading text, not the current dialog's text, so any custom
        // text builds a new dialog each call, after the one it replaces is closed.
        if (loadingDialog == null || getLoadingText() != text) {
            loadingDialog?.dismiss()
            loadingDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(text)
                    .create()
        }

        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    protected open fun getLoadingText(): String {
        return getString(R.string.base_loading)
    }

    /**
     * Only dismisses; the cached dialog is kept for the next show.
     */
    protected open fun hideLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Reads the type arguments of the runtime class's direct generic superclass. A cast failure or
     * index error is logged and turns into null.
     */
    private fun <VM> getClass(o: Any, i: Int): Class<VM>? {
        try {
            val type = o.javaClass.genericSuperclass as ParameterizedType
            return type.actualTypeArguments[i] as Class<VM>
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
