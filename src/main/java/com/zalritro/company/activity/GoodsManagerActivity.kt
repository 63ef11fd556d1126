/*
 * Lists goods page by page, with a name search, a category filter in a drop-down menu,
 * pull-to-refresh, load-more and an empty view. Every trigger calls mViewModel.getGoodsList with
 * page, a page size of 10, the search text, filterType, two 0.0 coordinates and orderBy. Results
 * come back through goodsListLiveData, where page decides between replacing and appending the
 * list, and page is then advanced. Search, filter, refresh, restart and the refresh event all
 * reset page to 1 before requesting, and only load-more asks for later pages.
 */
package com.zalritro.company.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.EmptyViewFactory
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.company.adapter.GoodsAdapter
import com.zalritro.company.adapter.GoodsManagerFilterAdapter
import com.zalritro.company.bean.GoodsFilterBean
import com.zalritro.company.databinding.ActivityGoodsManagerBinding
import com.zalritro.company.viewmodel.GoodsInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsManagerActivity : BaseBindingActivity<ActivityGoodsManagerBinding, GoodsInfoViewModel>() {
    val mAdapter: GoodsAdapter by lazy { GoodsAdapter(ArrayList()) }
    /**
     * page is the next page to request. It is raised only in the goodsListLiveData observer after
     * a non-null result.
     */
    var page = 1
    var orderBy = "distance"
    /**
     * Stays null until a menu row is picked, then holds that row's dataCode for every later
     * search, refresh and load-more.
     */
    var filterType: String? = null
    val menuAdapter: GoodsManagerFilterAdapter by lazy {
        val adapter = GoodsManagerFilterAdapter(ArrayList())
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val pos = adapter.clickPosition
            adapter.clickPosition = position
            adapter.notifyItemChanged(pos)
            adapter.notifyItemChanged(position)
            if (mBinding.myDropDownMenu.isShowing) {
                mBinding.myDropDownMenu.closeMenu()
            }
            page = 1
            val item = adapter.getItem(position)
            // Stored so later requests keep the filter. This request passes the same dataCode
            // directly.
            filterType = item.dataCode
            showLoadingDialog()
            mViewModel.getGoodsList(
                page,
                10,
                mBinding.etName.text.toString(),
                item.dataCode,
                0.0,
                0.0,
                orderBy
            )
        }
        return@lazy adapter
    }

    override fun getLayoutId(): Int {
        return com.zalritro.company.R.layout.activity_goods_manager
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        initMenuList()
        initSwipeRefresh()
        initRecyclerView()
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivFilter.setOnClickListener {
            if (!mBinding.myDropDownMenu.isShowing) {
                mBinding.myDropDownMenu.showPopupMenu()
            } else {
                mBinding.myDropDownMenu.closeMenu()
            }
        }
        mBinding.tvSearch.setOnClickListener {
            page = 1
            showLoadingDialog()
            mViewModel.getGoodsList(
                page,
                10,
                mBinding.etName.text.toString(),
                filterType,
                0.0,
                0.0,
                orderBy
            )
        }
    }

    private fun initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            showLoadingDialog()
            mViewModel.getGoodsList(
                page,
                10,
                mBinding.etName.text.toString(),
                filterType,
                0.0,
                0.0,
                orderBy
            )
        }
    }

    private fun initRecyclerView() {
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // While page is still 1, no page has loaded yet or a reset request is pending, so
            // load-more sends nothing rather than asking for page 1 a second time.
            if (page != 1) {
                mViewModel.getGoodsList(
                    page,
                    10,
                    mBinding.etName.text.toString(),
                    filterType,
                    0.0,
                    0.0,
                    orderBy
                )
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
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(this, GoodsDetailActivity::class.java)
            // GoodsDetailActivity reads this back with getSerializableExtra.
            intent.putExtra("item", item)
            startActivity(intent)
        }
        mAdapter.addChildClickViewIds(com.zalritro.company.R.id.iv_update)
        // Only iv_update is registered as a child click view, so this always opens the edit screen
        // with the item and its id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(this, GoodsPushActivity::class.java)
            intent.putExtra("item", item)
            intent.putExtra("id",item.id)
            startActivity(intent)
        }
        mBinding.rvContent.adapter = mAdapter
    }


    /**
     * Reloads page 1 whenever the screen comes back into view, for example after the detail or
     * edit screen closes.
     */
    override fun onRestart() {
        super.onRestart()
        page = 1
        showLoadingDialog()
        mViewModel.getGoodsList(
            page,
            10,
            mBinding.etName.text.toString(),
            filterType,
            0.0,
            0.0,
            orderBy
        )
    }

    private fun initMenuList() {
        // Starts empty and is filled once goodsFilterLiveData delivers.
        menuAdapter.setList(ArrayList())
        val recyclerView = RecyclerView(this)
        // Fills the parent in both width and height.
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = menuAdapter
        val popupMaskView = TextView(this)
        mBinding.myDropDownMenu.setDropDownMenu(recyclerView, popupMaskView)
    }

    override fun initData() {
        mViewModel.goodsFilterLiveData.observe(this, {
            val list: ArrayList<GoodsFilterBean> = ArrayList()
            // A default-constructed entry is put first, ahead of the fetched filters, so the menu
            // has at least one row even when the fetched list is empty.
            val filter = GoodsFilterBean()
            list.add(filter)
            list.addAll(it)
            menuAdapter.setList(list)
        })
        mViewModel.goodsListLiveData.observe(this, {
            // A null result counts as a failure: page is left unchanged, so a retry asks for the
            // same page.
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                if (page == 1) {
                    mAdapter.setList(it.list)
                } else {
                    // When the result's list is null, nothing is appended.
                    it.list?.let { it1 -> mAdapter.addData(it1) }
                }
                page++
                if (page > it.totalPage) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
        // The filter menu and the first goods page are requested independently, so either can
        // arrive first.
        mViewModel.getGoodsFilterType()
        page = 1
        showLoadingDialog()
        mViewModel.getGoodsList(
            page,
            10,
            mBinding.etName.text.toString(),
            filterType,
            0.0,
            0.0,
            orderBy
        )
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Stops the spinner started by a pull or by onMessageEvent.
        mBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Registered in initView and unregistered in onDestroy. REFRESH_SHOP_LIST (posted after goods
     * are published) reloads page 1 behind the swipe spinner rather than the loading dialog, and
     * refreshComplete clears that spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String){
        if (event == EventType.REFRESH_SHOP_LIST) {
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            mViewModel.getGoodsList(
                page,
                10,
                mBinding.etName.text.toString(),
                filterType,
                0.0,
                0.0,
                orderBy
            )
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
