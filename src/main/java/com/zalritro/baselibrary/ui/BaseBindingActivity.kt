/*
 * Provides an abstract Activity base that places a subclass layout into a shared frame with a
 * title bar and a status bar spacer, binds it with DataBinding and creates the ViewModel named by
 * its second type argument. onCreate runs in a fixed order: base layout, child layout through the
 * ViewStub, title bar, status bar style, ViewModel, then initView and initData. Subclass hooks
 * therefore see a bound layout and a ready title bar. The lazy mBinding relies on childContentView
 * being set first. The ViewModel's request status drives a loading dialog, and screen changes
 * slide in on open and slide back in finish.
 */
package com.zalritro.baselibrary.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.constants.BaseConstants
import com.zalritro.baselibrary.utils.UiSizeUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.reflect.ParameterizedType

/**
 * 绑定了ViewModel和DataBinding的Activity
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : BaseViewModel> :
    AppCompatActivity() {
    protected var loadingDialog: QMUITipDialog? = null
    protected lateinit var mViewModel: VM
    /**
     * The binding is created on first read from childContentView, so it must not be read before
     * onCreate inflates the stub; if inflation failed, the double bang throws here.
     */
    val mBinding: B by lazy {
        DataBindingUtil.bind<B>(childContentView!!)!!
    }

    // 是否是透明状态栏
    protected var isTrans = false

    protected var childContentView: View? = null // 最终child的root view
    protected var baseTitleLayout: TitleLayout? = null // 标题栏
    protected var statusBar: View? = null
    private var view: FrameLayout? = null
    private var content: ViewGroup? = null

    private var mOrientationListener: OrientationEventListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // 去除本Activity的系统标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // base_activity must contain view_stub, base_title_layout and status_bar, because each is
        // looked up by id below and most lookups are dereferenced with !!.
        setContentView(R.layout.base_activity)
        // 设置只支持竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        UiSizeUtils.setCustomDensity(this, application, 1.05f)
        try {
            // 获取child的布局
            val viewStub = findViewById<ViewStub>(R.id.view_stub)
            // The subclass layout takes the stub's place. Any failure is only printed, which
            // leaves childContentView null so that the !! calls below throw.
            viewStub.layoutResource = getLayoutId()
            childContentView = viewStub.inflate() // 获取childView，注意：此方法只能调用一次
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 初始化标题栏
        baseTitleLayout = findViewById(R.id.base_title_layout)
        // Going through finish rather than closing directly makes the back arrow play the reverse
        // slide as well.
        baseTitleLayout!!.setOnLeftImageClickListener { finish() }
        // 给child设置标题栏
        setTitleContent(baseTitleLayout!!)
        // 设置ChildContentView的宽高
        var params = childContentView!!.layoutParams
        // The child root is forced to fill the stub's slot whatever sizes its own layout declared.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        childContentView!!.layoutParams = params


        // 设置沉色状态栏
        translucent(false)
        // 设置Activity之间切换动画
        overridePendingTransition(
            R.anim.uim_slide_right_in,
            R.anim.uim_slide_left_out
        )
        // 获取ViewModel
        val viewModelClass =
            getClass<VM>(this, 1)
        // A null class, meaning the direct superclass type arguments could not be read, leaves
        // mViewModel uninitialised and the binding without a lifecycle owner; any later use of
        // mViewModel then throws.
        if (viewModelClass != null) {
            mViewModel = ViewModelProvider(this).get(viewModelClass)
            // With a lifecycle owner set, LiveData used in layout expressions updates the views
            // while the Activity is active.
            mBinding.lifecycleOwner = this
            // STATUS_LOADING opens the dialog and STATUS_COMPLETE closes it and calls
            // refreshComplete; every other value is ignored.
            mViewModel.requestStatusLiveData.observe(this, Observer {
                when (it) {
                    BaseConstants.STATUS_LOADING -> showLoadingDialog()

                    BaseConstants.STATUS_COMPLETE -> {
                        //关闭加载圈
                        hideLoadingDialog()
                        //刷新完成
                        refreshComplete()
                    }
                }
            })
        }
        initView()
        initData()
    }


    protected abstract fun initData()


    protected abstract fun initView()


    protected abstract fun getLayoutId(): Int

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing slide replaces the default exit animation.
        overridePendingTransition(
            R.anim.uim_slide_left_in,
            R.anim.uim_slide_right_out
        )
    }

    protected abstract fun setTitleContent(titleLayout: TitleLayout)

    override fun onDestroy() {
        super.onDestroy()
        // If the binding was never read, this first read creates it only to unbind it, and it
        // throws when childContentView is null.
        mBinding.unbind()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    protected open fun showLoadingDialog() {

        showLoadingDialog(loadingText)

    }

    protected open val loadingText: String
        get() = getString(R.string.base_loading)


    protected open fun showLoadingDialog(string: String) {
        // The dialog is reused only for the default text. A custom text builds a new dialog on
        // every call, after the one it replaces is closed.
        if (loadingDialog == null || loadingText != string) {
            loadingDialog?.dismiss()
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(string)
                .create()
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        loadingDialog!!.show()
    }

    protected open fun hideLoadingDialog() {
        if (loadingDialog?.isShowing==true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * @param translucent true为透明状态栏，false为沉色状态栏
     */
    protected open fun translucent(translucent: Boolean) {
        isTrans = translucent

        // Both modes first make the bar translucent; the status_bar spacer then decides whether
        // content sits under the bar or below it.
        QMUIStatusBarHelper.translucent(
            this,
            resources.getColor(R.color.transparent)
        )

        statusBar = findViewById(R.id.status_bar)
        // The spacer's parent must be a RelativeLayout, and a missing spacer makes this cast throw
        // because null cannot be cast to a non-null type.
        val params = statusBar?.layoutParams as RelativeLayout.LayoutParams

        if (translucent) {
            //如果是透明的

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)

                window.statusBarColor = resources.getColor(R.color.transparent_10)
            }

            // Zero spacer height lets content run under the bar. The white back icon, white title
            // and transparent title background suit a dark picture behind it.
            params.height = 0
            statusBar?.layoutParams = params
            baseTitleLayout?.getmLeftImageView()?.setImageResource(R.mipmap.back_white)
            baseTitleLayout?.getTitleTextView()?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            baseTitleLayout?.setBackgroundResource(R.color.transparent)
        } else {//假如是沉色的
            // Light status bar icons exist only from API 23, so 5.x keeps dark mode on a grey bar
            // instead of a white one, where white icons would vanish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                QMUIStatusBarHelper.setStatusBarLightMode(this)
                window.statusBarColor =
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                QMUIStatusBarHelper.setStatusBarDarkMode(this)
                window.statusBarColor =
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
            }

            // The spacer takes the real status bar height, keeping the title bar just below it
            // with no extra top margin.
            params.height = BarUtils.getStatusBarHeight()
            statusBar?.layoutParams = params
            val params1 =
                baseTitleLayout!!.getLayoutParams() as RelativeLayout.LayoutParams
            params1.topMargin = 0
            baseTitleLayout!!.setLayoutParams(params1)
        }
    }

    /**
     * Reads type argument i of the object's direct generic superclass. For example, class A :
     * BaseBindingActivity<ABinding, AViewModel> with i = 1 gives AViewModel. The result is null
     * when the direct superclass is not parameterised (a subclass of A), when the argument is not
     * a plain Class, or when i is out of range. The cast to Class<C> is unchecked.
     */
    protected fun <C> getClass(o: Any, i: Int): Class<C>? {
        try {
            val type =
                (o.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[i]
            return type as Class<C>
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    protected open fun refreshComplete() {

    }

    /**
     * nonRoot is ignored and true is always passed, so the whole task goes to the back even when
     * this Activity is not its root.
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }
}
