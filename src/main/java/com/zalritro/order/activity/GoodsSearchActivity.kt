/*
 * Searches goods by keyword and an optional category, sorted by one of four orders, and loads the
 * results ten at a time into a list. While the search field has focus, a keyword history fragment
 * is shown in place of the results. initView reads the stored coordinates, builds the list and the
 * history fragment, and wires the sort tabs and search triggers to refreshFirstPage; initData then
 * observes the view model's goods list and loads the first page. The shared page counter is reset
 * to 1 for each new search and advanced after each delivered page. It decides whether results
 * replace or extend the list.
 */
package com.zalritro.order.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.hyphenate.easeui.domain.EaseUser
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.EmptyViewFactory
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.im.ImHelper
import com.zalritro.commonlibrary.im.activity.ChatActivity
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.R
import com.zalritro.order.adapter.HomeGoodsAdapter
import com.zalritro.order.databinding.ActivityGoodsSearchBinding
import com.zalritro.order.fragment.HistoryFragment
import com.zalritro.order.viewmodel.GoodsViewModel
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsSearchActivity : BaseBindingActivity<ActivityGoodsSearchBinding, GoodsViewModel>() {
    var historyFragment: HistoryFragment? = null
    /**
     * Comes from the "type" intent extra, defaulting to -1, which refreshList turns into no
     * category filter.
     */
    var type: Int? = null
    /**
     * Next page to request; it becomes 2 once the first page arrives.
     */
    var page: Int = 1
    val mAdapter: HomeGoodsAdapter by lazy { HomeGoodsAdapter(arrayListOf()) }
    /**
     * Hawk.get may yield null when nothing is stored, so refreshList falls back to 0.0 for each
     * coordinate.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    /**
     * Sort key sent with every request; the default "distance" matches tab position 0 set in
     * initView.
     */
    var orderBy = "distance"
    override fun getLayoutId(): Int {
        return R.layout.activity_goods_search
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        type = intent.getIntExtra("type", -1)
        latitude = Hawk.get("latitude")
        longitude = Hawk.get("longitude")
        initRecyclerView()
        initHistoryFragment()
        mBinding.clickPosition = 0
        mBinding.rlDistance.setOnClickListener {
            mBinding.clickPosition = 0
            orderBy = "distance"
            refreshFirstPage()
        }
        //销量
        mBinding.rlSales.setOnClickListener {
            mBinding.clickPosition = 1
            orderBy = "sales"
            refreshFirstPage()
        }
        //综合
        mBinding.rlComprehensive.setOnClickListener {
            mBinding.clickPosition = 2
            orderBy = "time"
            refreshFirstPage()
        }
        //收藏
        mBinding.rlCollect.setOnClickListener {
            mBinding.clickPosition = 3
            orderBy = "favorite"
            refreshFirstPage()
        }
        mBinding.ivBack.setOnClickListener { finish() }
        // Returning false leaves the keyboard's own handling of the action in place after the
        // search starts.
        mBinding.etKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshFirstPage()
            }
            return@setOnEditorActionListener false
        }
        // Because refreshList clears focus, every search also hides the history panel through this
        // listener.
        mBinding.etKeyword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                mBinding.rlNoData.visibility = View.GONE
                mBinding.llFragmentContent.visibility = View.VISIBLE
                historyFragment!!.show()
            }else{
                mBinding.llFragmentContent.visibility = View.GONE
                historyFragment!!.hide()
            }

        }
        mBinding.tvSearch.setOnClickListener { refreshFirstPage() }
        // After 200 ms the field takes focus so history appears. When a category other than -1 was
        // passed in, focus is dropped and the keyboard hidden 200 ms later, leaving the results in
        // view.
        mBinding.etKeyword.postDelayed({
            mBinding.etKeyword.requestFocus()
            if (type == null || type != -1){
                mBinding.etKeyword.postDelayed({
                    mBinding.etKeyword.clearFocus()
                    QMUIKeyboardHelper.hideKeyboard(mBinding.etKeyword)
                },200)
            }

        },200)
    }

    override fun initData() {
        mViewModel.goodsListLiveData.observe(this) {
            // A null result is treated as a failed load; page is left unchanged, so a retry asks
            // for the same page again.
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            if (page == 1) {
                mAdapter.setList(it.list)
            } else {
                it.list?.let { it1 -> mAdapter.addData(it1) }
            }
            // Example: with totalPage 3, page is 2 after the first delivery and 4 after the third.
            // 4 > 3 ends load-more.
            page++
            if (page > it.totalPage) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        page = 1
        showLoadingDialog()
        refreshList()
    }

    private fun initRecyclerView() {
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // While page is still 1, the first page has not arrived or a new search was just
            // started, so scroll-triggered loads are ignored.
            if (page != 1) {
                refreshList()
            }
        }
        mAdapter.setEmptyView(
            EmptyViewFactory.createEmptyView(
                this,
                com.zalritro.baselibrary.R.mipmap.image_no_data,
                getString(com.zalritro.baselibrary.R.string.str_no_data),
                "",
                null
            )
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            Intent(this, GoodsDetailUserActivity::class.java).apply {
                putExtra("id", item.id)
                putExtra("distance", item.distance)
                startActivity(this)
            }

        }
        mAdapter.addChildClickViewIds(R.id.iv_chat)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            //跳转IM界面
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginAuthCodeActivity")
            } else {
                val item = mAdapter.getItem(position)
                if (!TextUtils.isEmpty(item.emUsername)) {
                    // The shop's IM user is added to the contact list with its avatar and nickname
                    // before the chat opens. Items with an empty IM username do nothing.
                    val easeUser = item.emUsername?.let { EaseUser(it) }
                    easeUser?.avatar = item.shopHead
                    easeUser?.nickname = item.companyName

                    easeUser?.let {
                        ImHelper.addContactList(mapOf(easeUser.username to easeUser))
                        ChatActivity.startChatActivity(this, easeUser.username, item.companyName)
                    }
                }
            }
        }

        mBinding.rvContent.adapter = mAdapter
    }
    private fun initHistoryFragment() {
        historyFragment = HistoryFragment.newInstance(11)
        // Picking a history keyword fills the field and reloads from page 1, the same steps as
        // refreshFirstPage.
        historyFragment!!.onTagClickListener = object : HistoryFragment.OnTagClickListener{
            override fun onTagClick(keyword: String) {
                mBinding.etKeyword.setText(keyword)
                page = 1
                showLoadingDialog()
                refreshList()
            }
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.ll_fragment_content,historyFragment!!,"HistoryFragment")
            // Allowing state loss lets the commit proceed even if the activity state has already
            // been saved.
            commitAllowingStateLoss()
        }
    }
    fun refreshFirstPage() {
        page = 1
        showLoadingDialog()
        refreshList()
    }

    private fun refreshList() {
        // The trimmed keyword is read before focus is cleared. Only non-empty keywords are added
        // to history, but an empty keyword is still sent as the search term.
        val keyword = mBinding.etKeyword.text.toString().trim()
        mBinding.etKeyword.clearFocus()
        if (!TextUtils.isEmpty(keyword)){
            historyFragment!!.addKeyword(keyword)
        }
        // a type of -1 means no category filter
        val classId = if (type != null && type == -1) null else type
        // Requests a page of 10 with a fixed status of "pass". Missing coordinates are sent as
        // 0.0.
        mViewModel.getGoodsList(
            page,
            10,
            keyword,
            classId,
            "pass",
            latitude ?: 0.0,
            longitude ?: 0.0,
            orderBy
        )
    }

    /**
     * Only updates the stored coordinates; the list is not reloaded, so the new location applies
     * from the next request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            EventType.GET_LOCATION_SUCCEED -> {
                latitude = Hawk.get("latitude")
                longitude = Hawk.get("longitude")

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
