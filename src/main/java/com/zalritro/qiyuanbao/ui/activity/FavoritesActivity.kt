/*
 * Shows the favourites screen by putting a FavoritesFragment into the content container of the
 * base web-view layout. The title comes from a string resource, and the activity loads no data
 * itself.
 */
package com.zalritro.qiyuanbao.ui.activity

import androidx.fragment.app.Fragment

import com.zalritro.baselibrary.databinding.BaseActivityAgentwebBinding
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.qiyuanbao.ui.fragment.FavoritesFragment

class FavoritesActivity : BaseBindingActivity<BaseActivityAgentwebBinding, BaseViewModel>() {

    /**
     * Holds the fragment created in initView and stays null until then.
     */
    protected var favoritesFragment: FavoritesFragment? = null

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_my_favorites)
    }

    override fun initView() {
        favoritesFragment = FavoritesFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container. The tag lets the fragment be
        // looked up later by name.
        transaction.replace(
            com.zalritro.qiyuanbao.R.id.ll_fragmentcontent,
            favoritesFragment as Fragment,
            "FavoritesFragment"
        )
        // This commits even after the activity's state has been saved, and the change can be lost
        // if that state is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return com.zalritro.qiyuanbao.R.layout.base_activity_agentweb
    }

    /**
     * Left empty because this screen loads no data itself.
     */
    override fun initData() {

    }
}
