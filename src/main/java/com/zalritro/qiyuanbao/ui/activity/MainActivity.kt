/*
 * Hosts the three bottom tabs in one container. Each tab has one fragment in a list, and the list
 * index is also the tab position and the fragment's tag. initView builds or recovers the
 * fragments, wires the tab bar and shows tab 0. Every tab switch, whether it comes from a tap or
 * from an EventBus event, goes through showFragment, which then reloads the newly shown tab
 * through refresh. onResume shows the login overlays when there is no token, and onNewIntent
 * reloads the visible tab.
 */
package com.zalritro.qiyuanbao.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalritro.baselibrary.bean.TabBean
import com.zalritro.baselibrary.constants.BaseConstants
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.qiyuanbao.R
import com.zalritro.qiyuanbao.databinding.ActivityMainBinding
import com.zalritro.qiyuanbao.ui.fragment.ConversationFragment
import com.zalritro.qiyuanbao.ui.fragment.HomeFragment
import com.zalritro.qiyuanbao.ui.fragment.HomeFragmentUser
import com.zalritro.qiyuanbao.ui.fragment.MyFragment
import com.zalritro.qiyuanbao.ui.fragment.MyFragmentUser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主界面：首页、消息、我的三个Tab，买家（type == "U"）和商家各用自己的首页和我的
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding, BaseViewModel>() {
    /**
     * Index 0, 1 and 2 is the home, message and my tab, in the same order as the tab entries
     * below.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * -1 means no tab is shown yet, so the first showFragment(0) gets past its same-position
     * guard.
     */
    private var current = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Type "U" picks the buyer versions of tabs 0 and 2. Tab 1 is the same for both kinds of
        // user.
        val isUser = UserInfoManager.getUserInfo().type == "U"
        // A recreated activity gets its tabs back from the fragment manager (tagged by position).
        val manager = supportFragmentManager
        fragments.add(manager.findFragmentByTag("0") ?: if (isUser) HomeFragmentUser.newInstance() else HomeFragment.newInstance())
        fragments.add(manager.findFragmentByTag("1") ?: ConversationFragment.newInstance())
        fragments.add(manager.findFragmentByTag("2") ?: if (isUser) MyFragmentUser.newInstance() else MyFragment.newInstance())

        val tabs = ArrayList<CustomTabEntity>()
        tabs.add(TabBean(getString(com.zalritro.commonlibrary.R.string.str_tab_home), R.mipmap.tab_home_select, R.mipmap.tab_home_unselect))
        tabs.add(TabBean(getString(com.zalritro.commonlibrary.R.string.str_tab_message), R.mipmap.tab_message_select, R.mipmap.tab_message_unselect))
        tabs.add(TabBean(getString(com.zalritro.commonlibrary.R.string.str_tab_my), R.mipmap.tab_my_select, R.mipmap.tab_my_unselect))
        mBinding.commonTabLayout.setTabData(tabs)
        mBinding.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showFragment(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        // A guest who taps the message or my tab is sent to login instead.
        val toLogin = View.OnClickListener { ARouterUtils.startActivity("/usermodule/LoginActivity") }
        mBinding.viewOrder.setOnClickListener(toLogin)
        mBinding.viewMy.setOnClickListener(toLogin)
        // Runs the normal switch path, so tab 0 is added with tag "0" and the tab bar is set to
        // it.
        showFragment(0)
    }

    override fun initData() {
        val newsUrl = intent.getStringExtra("newsUrl")
        if (!TextUtils.isEmpty(newsUrl)) {
            val params = HashMap<String, String>()
            // The isEmpty check has already ruled out null, so the !! cannot throw here.
            params[BaseConstants.URL] = newsUrl!!
            ARouterUtils.startActivity("/app/NewsWebActivity", params)
        }
    }

    override fun onResume() {
        super.onResume()
        // The token is checked on every resume, so the overlays disappear when the user comes back
        // from login with a token.
        val guest = TextUtils.isEmpty(UserInfoManager.getToken())
        mBinding.viewOrder.visibility = if (guest) View.VISIBLE else View.GONE
        mBinding.viewMy.visibility = if (guest) View.VISIBLE else View.GONE
    }

    private fun showFragment(position: Int) {
        // Choosing the tab that is already shown does nothing, and it does not reload that tab
        // either.
        if (position == current) return
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = fragments[position]
        // Every other added fragment is hidden, not only the previous one, so exactly one stays
        // visible.
        fragments.filter { it !== fragment && it.isAdded }.forEach { transaction.hide(it) }
        // The tag is the position, for example "2" for the my tab, which is what initView looks up
        // after recreation.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.fl_change, fragment, "$position")
        // Lets a switch go through even after the state has been saved, for example when an event
        // arrives late. The cost is that this change may not be restored.
        transaction.commitAllowingStateLoss()
        current = position
        // Keeps the tab bar in step when the switch comes from an event rather than from a tap.
        mBinding.commonTabLayout.currentTab = position
        refresh(fragment)
    }

    private fun refresh(fragment: Fragment) {
        // Only these three types reload. ConversationFragment and HomeFragmentUser fall through
        // unchanged. The isAdded check skips a fragment whose add transaction has not run yet.
        when (fragment) {
            is HomeFragment -> if (fragment.isAdded) fragment.updateData()
            is MyFragment -> if (fragment.isAdded) fragment.updateData()
            is MyFragmentUser -> if (fragment.isAdded) fragment.request()
        }
    }

    /** singleTask: screens that lead back here (e.g. after a withdrawal) find this instance; its tab reloads. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refresh(fragments[current])
    }

    /**
     * Handled on the main thread because the handler may start a fragment transaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (EventType.GO_TO_MY_FRAGMENT == event) {
            showFragment(2)
        } else if (BaseConstants.EventType.TOKEN_ERROR == event) {
            // A token error from anywhere logs the user out through UserInfoManager.
            UserInfoManager.logout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView, so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this)
    }
}
