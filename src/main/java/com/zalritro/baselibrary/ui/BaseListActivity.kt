/*
 * Builds a paged list screen on the activity_base_list layout. It can inflate an optional content
 * layout into a ViewStub, and it adds swipe-to-refresh and a RecyclerView whose adapter hands item
 * binding to convertItem. initView creates the adapter and views before initData observes
 * listLiveData and makes the first request. Every request sends the current page to the ViewModel.
 * Each result replaces the list on page 1 and is appended after that, and page then advances until
 * it passes totalPage. A refresh sets page back to 1.
 */
package com.zalritro.baselibrary.ui

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.databinding.ActivityBaseListBinding
import com.zalritro.baselibrary.ui.adapter.BaseListAdapter
import com.zalritro.baselibrary.view.EmptyViewFactory
import com.zalritro.baselibrary.viewmodel.BaseListViewModel

abstract class BaseListActivity<BD, VM : BaseListViewModel<T>, T, IBD : ViewDataBinding> : BaseBindingActivity<ActivityBaseListBinding, VM>() {

    protected var baseContentView: View? = null
    protected var stub: ViewStub? = null
    /**
     * Null when getContentLayoutId returns 0 or inflating the stub fails.
     */
    protected var mContentBinding: BD? = null
    protected lateinit var mAdapter: BaseBindingAdapter<T, BaseDataBindingHolder<IBD>>
    /**
     * One-based page to request next; it only advances when a load-more listener exists.
     */
    protected var page = 1
    protected var pageSize: Int = 10

    override fun getLayoutId(): Int = R.layout.activity_base_list

    override fun initView() {
        stub = findViewById(R.id.view_stub)
        if (getContentLayoutId() != 0) {
            try {
                // A ViewStub can be inflated only once, and its layout must be set before
                // inflating.
                stub!!.layoutResource = getContentLayoutId()
                baseContentView = stub!!.inflate()
                stub!!.visibility = View.VISIBLE
                mContentBinding = DataBindingUtil.bind<ViewDataBinding>(baseContentView!!)!! as BD
                baseContentView!!.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mAdapter = getAdapter()
        initSwipeRefresh()
        initRecyclerView()
    }

    override fun initData() {
        // A null result is treated as a failed load-more.
        mViewModel.listLiveData.observe(this) { bean ->
            if (bean == null) {
                mAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            //加载更多列表
            if (getOnLoadMoreListener() != null && page != 1) {
                bean.list?.let { mAdapter.addData(it) }
            } else {
                mAdapter.setList(bean.list)
            }
            if (getOnLoadMoreListener() != null) {
                // For example, with totalPage 3, loading page 1 moves page to 2 and marks loading
                // complete. After page 3 loads, page becomes 4, which is greater than 3, so
                // loading ends. With totalPage 1, loading ends after the first result.
                if (++page > bean.totalPage) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        // Starts the first load, with page still 1.
        request()
    }

    protected open fun request() {
        val hasLoadMore = getOnLoadMoreListener() != null
        mViewModel.getListData(hasLoadMore, page, pageSize)
    }

    protected abstract fun getContentLayoutId(): Int

    fun hasRefresh(): Boolean = true

    abstract fun getOnItemClickListener(): OnItemClickListener?

    abstract fun getOnItemChildClickListener(): OnItemChildClickListener?

    abstract fun getOnChildClickViewIds(): IntArray?

    abstract fun getOnLoadMoreListener(): OnLoadMoreListener?

    private fun initSwipeRefresh() {
        if (hasRefresh()) {
            mBinding.swipeRefresh.isEnabled = true
            mBinding.swipeRefresh.setOnRefreshListener {
                // Resetting to 1 makes the next result replace the list rather than append.
                page = 1
                // Cleared again in refreshComplete.
                mBinding.swipeRefresh.isRefreshing = true
                request()
            }
        } else {
            mBinding.swipeRefresh.isEnabled = false
        }
    }

    private fun initRecyclerView() {
        if (getOnLoadMoreListener() != null) {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // Page stays 1 until the first result arrives, so this stops a second page-1
                // request from racing the initial load.
                if (page != 1) request()
            }
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        mAdapter.setEmptyView(getEmptyView())
        if (getOnItemClickListener() != null) {
            mAdapter.setOnItemClickListener(getOnItemClickListener())
        }
        if (getOnItemChildClickListener() != null) {
            // When a child click listener is given, the view ids must be non-null or this throws.
            mAdapter.addChildClickViewIds(*getOnChildClickViewIds()!!)
            mAdapter.setOnItemChildClickListener(getOnItemChildClickListener())
        }
        mBinding.rvContent.adapter = mAdapter

    }
    abstract fun getItemLayoutId(): Int

    fun getAdapter(): BaseBindingAdapter<T, BaseDataBindingHolder<IBD>> {
        // Starts with an empty list; content arrives later through setList or addData.
        return object : BaseListAdapter<T, IBD>(getItemLayoutId(), ArrayList<T>()) {
            override fun convertItem(
                binding: IBD,
                item: T
            ) {
                this@BaseListActivity.convertItem(binding, item)
            }
        }
    }

    abstract fun convertItem(binding: IBD, item: T)

    fun getEmptyView(): View {
        // Shown by the adapter whenever its list is empty.
        return EmptyViewFactory.createEmptyView(
            this,
            R.mipmap.image_no_data,
            getString(R.string.str_no_data),
            "",
            null
        )
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Stops the refresh spinner started by a pull to refresh.
        mBinding.swipeRefresh.isRefreshing = false
    }
}
