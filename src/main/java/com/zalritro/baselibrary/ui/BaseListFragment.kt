/*
 * Shows a paged, refreshable list in a fragment whose layout holds a swipe-refresh control and a
 * RecyclerView. initView builds the adapter and wires up refresh, load-more and click callbacks.
 * request asks the view model for a page, and the observer in initData writes each result into the
 * adapter. The shared page counter decides whether a result replaces or extends the list. The
 * first load starts only once the view exists, the fragment is visible and the list is empty.
 */
package com.zalritro.baselibrary.ui

import android.os.Bundle
import android.view.View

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

abstract class BaseListFragment<T, VM : BaseListViewModel<T>, IBD : ViewDataBinding> :
    BaseBindingFragment<ActivityBaseListBinding, VM>() {
    /**
     * Assigned in initView from getAdapter, so it must be set before localRequest or the observer
     * touch it.
     */
    protected lateinit var mAdapter: BaseBindingAdapter<T, BaseDataBindingHolder<IBD>>

    /**
     * Next page to request. It is reset to 1 by refresh and the first load, and raised after each
     * delivered page while paging is on.
     */
    protected var page = 1
    protected var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_base_list
    }

    override fun initView() {
        mAdapter = getAdapter()
        initSwipeRefresh()
        initRecyclerView()
    }

    override fun initData() {
        // A null result counts as a failed load.
        mViewModel.listLiveData.observe(this) {
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                // With paging on and page above 1, items are appended; any other result replaces
                // the whole list.
                if (getOnLoadMoreListener() != null && page != 1) {
                    it.list?.let { it1 -> mAdapter.addData(it1) }
                } else {
                    mAdapter.setList(it.list)
                }
                if (getOnLoadMoreListener() != null) {
                    page++
                    if (page > it.totalPage) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    /**
     * Marks the view ready and tries the first load, because the visibility hint may arrive before
     * or after this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreate = true;
        localRequest();
    }

    private var isViewCreate = false //view 是否已经初始化完成
    private var isFirstVisible = false //是否对用户可见
    private var currentVisibleState = false //当前可视状态

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Despite its name, this holds the latest visibility hint.
        isFirstVisible = isVisibleToUser
        localRequest()
    }

    private fun localRequest() {

        // Loads only while the list is empty, so a page that is already filled is not reloaded
        // when it becomes visible again.
        if (isFirstVisible && isViewCreate && mAdapter.data.size == 0) {
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        }
    }

    protected open fun request() {
        // The first argument tells the view model whether paging is on.
        mViewModel.getListData(getOnLoadMoreListener() != null, page, pageSize)
    }

    fun hasRefresh(): Boolean {
        // Returns true, so initSwipeRefresh always enables pull-to-refresh.
        return true;
    }

    /**
     * A non-null result from a subclass turns on paging. Only its nullness is checked; the
     * load-more callback set in initRecyclerView calls request.
     */
    open fun getOnLoadMoreListener(): OnLoadMoreListener? {
        return null;
    }

    open fun getOnItemClickListener(): OnItemClickListener? {
        return null;
    }

    open fun getOnItemChildClickListener(): OnItemChildClickListener? {
        return null;
    }

    /**
     * Must be non-null whenever getOnItemChildClickListener is, because initRecyclerView unwraps
     * it with !!.
     */
    open fun getOnChildClickViewIds(): IntArray? {
        return null;
    }

    //初始化刷新控件
    private fun initSwipeRefresh() {
        if (hasRefresh()) {
            mBinding.swipeRefresh.isEnabled = true
            mBinding.swipeRefresh.setOnRefreshListener {
                page = 1
                mBinding.swipeRefresh.isRefreshing = true
                request()
            }
        } else {
            mBinding.swipeRefresh.isEnabled = false
        }
    }

    //初始化RecyclerView相关
    private fun initRecyclerView() {
        if (getOnLoadMoreListener() != null) {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // While page is 1, load-more sends nothing; page 1 is left to refresh and the
                // first load.
                if (page != 1) {
                    request()
                }
            }
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }

        mAdapter.setEmptyView(getEmptyView())

        if (getOnItemClickListener() != null) {
            mAdapter.setOnItemClickListener(getOnItemClickListener())
        }
        if (getOnItemChildClickListener() != null) {
            mAdapter.addChildClickViewIds(*getOnChildClickViewIds()!!)
            mAdapter.setOnItemChildClickListener(getOnItemChildClickListener())
        }

        mBinding.rvContent.adapter = mAdapter;
    }

    open fun getAdapter(): BaseBindingAdapter<T, BaseDataBindingHolder<IBD>> {
        // Wraps a generic adapter around getItemLayoutId and forwards each bind to convertItem
        // with unchecked casts, so the item layout's binding must really be IBD.
        return object : BaseListAdapter<Any?, ViewDataBinding>(getItemLayoutId(), mutableListOf()) {
            override fun convertItem(binding: ViewDataBinding, item: Any?) {
                this@BaseListFragment.convertItem(binding as IBD, item as T);
            }
        } as BaseBindingAdapter<T, BaseDataBindingHolder<IBD>>;
    }

    fun getEmptyView(): View {
        return EmptyViewFactory.createEmptyView(
            mActivity, R.mipmap.image_no_data, getString(R.string.str_no_data), "", null
        )
    }

    abstract fun getItemLayoutId(): Int;

    abstract fun convertItem(binding: IBD, item: T)
    /**
     * Stops the spinner that localRequest or a swipe refresh turned on.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        mBinding.swipeRefresh.isRefreshing = false
    }
}
