/*
 * Shows the user's favorite products with search, multi-select and removal. Each load goes through
 * getFavoritesList, which reads the stored coordinates from Hawk and the search text and hands
 * them to the view model. favoritesLiveData then replaces the adapter's rows, and
 * cancelFavoritesLiveData triggers a fresh load after a removal. Selection lives in each row's
 * select flag: the binding's allSelect mirrors whether every row is selected, and selectIds
 * collects the selected product ids. The fragment is registered on EventBus from initView to
 * onDestroy so that REFRESH_FAVORITES_LIST reloads the list.
 */
package com.zalritro.qiyuanbao.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.baselibrary.view.EmptyViewFactory
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.utils.LocationUtils
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.adapter.FavoritesAdapter
import com.zalritro.order.viewmodel.FavoritesViewModel
import com.zalritro.qiyuanbao.databinding.FragmentOrderTabBinding
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoritesFragment : BaseBindingFragment<FragmentOrderTabBinding, FavoritesViewModel>() {

    /**
     * Created empty on first access. initRecyclerView attaches it, and setList replaces its rows
     * on every load.
     */
    val mAdapter: FavoritesAdapter by lazy { FavoritesAdapter(ArrayList()) }
    /**
     * Cached copies of the Hawk coordinates. They are overwritten on each load, and 0.0 is the
     * default when nothing is stored.
     */
    var latitude = 0.0
    var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun getLayoutId() = com.zalritro.qiyuanbao.R.layout.fragment_order_tab

    override fun initView() {
        EventBus.getDefault().register(this)
        initSwipeRefresh()
        initRecyclerView()
        // allSelect must be non-null before the ivSelect listener runs, because that listener
        // unwraps it with !!.
        mBinding.allSelect = false
        // The search action reloads using the current text. The listener returns false for every
        // action, so the event is not reported as consumed.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    getFavoritesList()
                    return@setOnEditorActionListener false
                }
            }
            false
        }
        mBinding.ivSelect.setOnClickListener {
            // Flips the header state and applies it to every row. For example, with three rows,
            // one of them selected and allSelect false, a tap marks all three selected.
            mBinding.allSelect = !mBinding.allSelect!!
            setAllSelect(mBinding.allSelect!!)
        }
        mBinding.tvRemove.setOnClickListener {
            // Sends the productIds of the selected rows as varargs. If none are selected, an empty
            // array is passed.
            mViewModel.cancelFavorites(*selectIds.toIntArray())
        }
    }

    override fun initData() {
        // rlBottom is hidden when the returned list is empty and shown otherwise.
        mViewModel.favoritesLiveData.observe(this) {
            mAdapter.setList(it)
            if (it.isEmpty()) {
                mBinding.rlBottom.visibility = View.GONE
            } else {
                mBinding.rlBottom.visibility = View.VISIBLE
            }
        }
        // The result value is unused; a finished removal only triggers a reload so the removed
        // rows disappear.
        mViewModel.cancelFavoritesLiveData.observe(this) {
            getFavoritesList()
        }
        // 0.0 stands for "no stored location". If either coordinate is 0.0, a location lookup
        // starts first; the list loads either way, with whatever coordinates are stored by then.
        latitude = Hawk.get("latitude", 0.0)
        longitude = Hawk.get("longitude", 0.0)
        if (latitude == 0.0 || longitude == 0.0) {
            LocationUtils.getLocat(mActivity!!)
        }
        getFavoritesList()
    }

    /**
     * Returns true only if every row's select is exactly true, so null counts as unselected. An
     * empty list returns true.
     */
    private fun calculateSelect(): Boolean {
        for (element in mAdapter.data.indices) {
            if (mAdapter.data[element].select != true) {
                return false
            }
        }
        return true
    }

    /**
     * Rebuilt on each access from the current rows. A selected row with a null productId throws at
     * the !!.
     */
    private val selectIds: MutableList<Int>
        get() {
            val ids = mutableListOf<Int>()
            for (bean in mAdapter.data) {
                if (bean.select == true) {
                    ids.add(bean.productId!!)
                }
            }
            return ids
        }

    /**
     * notifyDataSetChanged is used because every row's checkbox may change.
     */
    private fun setAllSelect(select: Boolean) {
        for (bean in mAdapter.data) {
            bean.select = select
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener {
            getFavoritesList()
        }
    }

    /**
     * Change animations are turned off so that notifyItemChanged after a checkbox toggle redraws
     * the row without a cross-fade.
     */
    private fun initRecyclerView() {
        mBinding.rvContent.setBackgroundResource(R.color.bkg_color)
        mAdapter.setEmptyView(
            EmptyViewFactory.createEmptyView(
                mActivity,
                R.mipmap.image_no_data,
                getString(R.string.no_data_collect),
                "",
                null
            )
        )
        // Opens the product detail, passing the row's productId and distance as the id and
        // distance extras.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            startActivity(
                Intent(
                    mActivity,
                    GoodsDetailUserActivity::class.java
                ).putExtra("id", item.productId).putExtra("distance", item.distance)
            )
        }
        // Only taps on iv_select inside a row reach the child click listener. That listener flips
        // the row's select flag, which must be non-null for the !!.
        mAdapter.addChildClickViewIds(com.zalritro.qiyuanbao.R.id.iv_select)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item.select = !item.select!!
            mAdapter.notifyItemChanged(position)
            // Recomputed after every toggle. For example, checking the last unselected row turns
            // the header's select-all on, and unchecking any row turns it off.
            mBinding.allSelect = calculateSelect()
        }
        (mBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mBinding.rvContent.adapter = mAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            EventType.REFRESH_FAVORITES_LIST -> getFavoritesList()
        }
    }

    /**
     * Coordinates are re-read each time, so a location stored after the lookup in initData is used
     * by later loads and refreshes.
     */
    fun getFavoritesList() {
        latitude = Hawk.get("latitude", 0.0)
        longitude = Hawk.get("longitude", 0.0)
        mViewModel.getFavoritesList(mBinding.etSearch.text.toString(), latitude, longitude)
    }

    /**
     * Adds clearing the swipe-refresh spinner to the base refreshComplete.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        mBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Matches the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance() =
            FavoritesFragment().apply {
                arguments = Bundle().apply {}
            }
    }

}
