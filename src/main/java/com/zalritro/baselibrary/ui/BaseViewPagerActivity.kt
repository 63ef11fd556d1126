/*
 * Shows tabs over a ViewPager, with an optional extra layout inflated into a ViewStub and bound as
 * BD. initView first inflates the stub, then lets subclasses fill the tab and fragment lists, and
 * only then builds the pager adapter and links the tab layout to the pager.
 */
package com.zalritro.baselibrary.ui

import android.view.View
import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.databinding.ActivityBaseViewpagerBinding
import com.zalritro.baselibrary.viewmodel.BaseViewModel

abstract class BaseViewPagerActivity<BD : ViewDataBinding, VM : BaseViewModel> : BaseBindingActivity<ActivityBaseViewpagerBinding, VM>() {
    protected lateinit var mContentBinding : BD
    var tabs: ArrayList<String> = ArrayList()
    var fragments: ArrayList<Fragment> = ArrayList()
    override fun getLayoutId(): Int = R.layout.activity_base_viewpager
    protected var stub: ViewStub? = null
    protected var baseContentView: View? = null

    protected abstract fun getContentLayoutId() : Int

    override fun initView() {
        stub = findViewById(R.id.view_stub)
        // A layout id of 0 skips inflation and leaves mContentBinding uninitialised. Errors during
        // inflation or binding are printed and then ignored.
        if (getContentLayoutId() != 0) {
            try {
                stub!!.layoutResource = getContentLayoutId()
                baseContentView = stub!!.inflate()
                stub!!.visibility = View.VISIBLE
                mContentBinding = DataBindingUtil.bind(baseContentView!!)!!
                baseContentView!!.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both lists must be filled before the adapter is built, since the adapter keeps these
        // same list objects.
        addTabList(tabs)
        addFragmentList(fragments)
        mBinding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, tabs)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager))
        // A limit equal to the page count keeps every fragment alive; with 4 pages, all 4 stay
        // attached.
        mBinding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initData() {
    }

    abstract fun addTabList(tabs: ArrayList<String>)
    abstract fun addFragmentList(fragments: ArrayList<Fragment>)
}
