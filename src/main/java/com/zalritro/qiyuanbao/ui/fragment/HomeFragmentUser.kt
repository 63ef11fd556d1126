/*
 * Shows the customer home screen: a header of goods-category shortcuts above a paged goods list
 * that HomeUserViewModel fetches using stored coordinates and the fixed argument "distance".
 * initView wires the clicks and the adapter. initData then observes the list LiveData and starts
 * the first load, either at once or after a city and coordinates come from Hawk, the location
 * permission, or a GET_LOCATION_SUCCEED EventBus event. Every request path shares the page,
 * latitude and longitude fields, and the observer advances page after each response, so load-more
 * continues from the last page received. Scan, favorites and chat actions are gated by permissions
 * or a login token.
 */
package com.zalritro.qiyuanbao.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeui.domain.EaseUser
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.EmptyViewFactory
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.im.ImHelper
import com.zalritro.commonlibrary.im.activity.ChatActivity
import com.zalritro.commonlibrary.utils.LocationUtils
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.activity.GoodsSearchActivity
import com.zalritro.order.activity.UserGoodsTypeActivity
import com.zalritro.order.adapter.HomeGoodsAdapter
import com.zalritro.qiyuanbao.R
import com.zalritro.qiyuanbao.databinding.FragmentHomeUserBinding
import com.zalritro.qiyuanbao.databinding.HeadHomeUserBinding
import com.zalritro.qiyuanbao.ui.activity.FavoritesActivity
import com.zalritro.qiyuanbao.ui.activity.ScanActivity
import com.zalritro.qiyuanbao.ui.viewmodel.HomeUserViewModel
import com.zalritro.user.activity.ChooseCityActivity
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class HomeFragmentUser : BaseBindingFragment<FragmentHomeUserBinding, HomeUserViewModel>() {
    /**
     * Coordinates sent with every goods request. A 0.0 in either one is treated as no known
     * position, and both stay 0.0 when the list loads before the protocol flag is set.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Next page to request. requestFirstPage and swipe refresh reset it to 1, and the LiveData
     * observer increments it once per non-null response.
     */
    var page = 1
    /**
     * Created with an empty list; rows arrive through setList or addData in initData's observer.
     */
    val mAdapter: HomeGoodsAdapter by lazy { HomeGoodsAdapter(arrayListOf()) }
    var orderBy: String = ""

    // Camera and storage permissions are required before opening the scanner
    private val fileManagerRequester: PermissionsRequester by lazy {
        // The rationale callback only shows a toast and proceeds, so the system dialog still
        // appears; the scanner opens only once all three permissions are granted.
        constructPermissionsRequest(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            onShowRationale = ::onFileShowRationale,
            onPermissionDenied = ::showPermissionError,
            onNeverAskAgain = ::showPermissionNeverAsk,
            requiresPermission = ::startScanActivity
        )
    }

    // Without location permission the goods load without coordinates. Kept in a field, since the
    // requester holds its never-ask-again callback only weakly.
    private val onLocationDenied: () -> Unit = {
        ToastUtils.showLong(getString(R.string.permission_deny))
        requestFirstPage()
    }

    // Location permission is asked for before locating
    private val locationRequester: PermissionsRequester by lazy {
        // When granted, LocationUtils.getLocat starts locating. The list is then loaded by
        // onMessageEvent when GET_LOCATION_SUCCEED arrives, not here.
        constructPermissionsRequest(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            onPermissionDenied = onLocationDenied,
            onNeverAskAgain = onLocationDenied,
            requiresPermission = { LocationUtils.getLocat(mActivity) }
        )
    }

    companion object {
        /**
         * The arguments bundle is empty, and onCreate reads nothing from it.
         */
        fun newInstance(): HomeFragmentUser {
            val args = Bundle()
            val fragment = HomeFragmentUser()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_user
    }

    internal fun startScanActivity() {
        startActivity(Intent(mActivity, ScanActivity::class.java))
    }

    internal fun onFileShowRationale(request: PermissionRequest) {
        ToastUtils.showShort(R.string.permission_deny)
        request.proceed()
    }

    internal fun showPermissionError() {
        ToastUtils.showLong(getString(R.string.permission_deny))
    }

    internal fun showPermissionNeverAsk() {
        ToastUtils.showLong(getString(R.string.permission_deny))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy; onMessageEvent receives location events
        // only in between.
        EventBus.getDefault().register(this)
        initRecyclerView()
        mBinding.rlSearch.setOnClickListener {
            startActivity(Intent(mActivity, GoodsSearchActivity::class.java))
        }
        // Resets the page and requests without setting isRefreshing, because the pull gesture
        // already shows the spinner; refreshComplete hides it.
        mBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            mViewModel.getGoodsList(
                page,
                10,
                "",
                "pass",
                latitude,
                longitude,
                "distance"
            )
        }
        mBinding.llChooseCity.setOnClickListener {
            startActivity(Intent(mActivity, ChooseCityActivity::class.java))
        }
        mBinding.ivScan.setOnClickListener {
            fileManagerRequester.launch()
        }
        mBinding.tvFavorites.setOnClickListener {
            // An empty token means no login, so the login screen opens through the router instead.
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginAuthCodeActivity")
            } else {
                startActivity(Intent(mActivity, FavoritesActivity::class.java))
            }
        }
    }


    override fun initData() {
        // A null result marks load-more as failed and leaves page unchanged, so the same page is
        // asked for again. Example with totalPage 3: the first response replaces the list and
        // moves page to 2, and since 2 > 3 is false more can load. Pages 2 and 3 append, and after
        // the third response page becomes 4 > 3, which ends load-more.
        mViewModel.goodsListLiveData.observe(this, Observer {
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
                return@Observer
            }
            if (page == 1) {
                mAdapter.setList(it.list)
            } else {
                it.list?.apply {
                    mAdapter.addData(this)
                }
            }
            page++
            if (page > it.totalPage) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        })
        // Until the protocol flag is stored as true, location is not touched and the first page
        // loads with 0.0 coordinates.
        val readProtocol = Hawk.get("readProtocol", false)
        if (readProtocol) {
            getLocalAndRequest()
        } else {
            requestFirstPage()
        }
    }

    /**
     * Prefers the stored city name. Without one it reverse-geocodes the stored coordinates, and
     * only when either coordinate is 0.0 does it ask for location permission, leaving the load to
     * the denial callback or the location event.
     */
    fun getLocalAndRequest() {
        latitude = Hawk.get("latitude", 0.0)
        longitude = Hawk.get("longitude", 0.0)
        val selectCity = Hawk.get<String>("selectCity")
        if (TextUtils.isEmpty(selectCity)) {
            //如果保存位置中的经纬度不为空，使用保存的经纬度获取当前位置
            if (latitude == 0.0 || longitude == 0.0) {
                //有权限才能定位哦
                locationRequester.launch()
            } else {
                // A null address is stored as an empty string, so the next call still finds
                // selectCity empty and geocodes again.
                val address = LocationUtils.getAddress(latitude, longitude) ?: ""
                Hawk.put("selectCity", address)
                mBinding.tvCity.text = address
                requestFirstPage()
            }
        } else {
            mBinding.tvCity.text = selectCity
            requestFirstPage()
        }
    }


    private fun initRecyclerView() {
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // page is 1 only before the first response arrives or after a reset, so this guard keeps
        // load-more from requesting alongside the first-page request.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (page != 1) {
                mViewModel.getGoodsList(
                    page,
                    10,
                    "",
                    "pass",
                    latitude,
                    longitude,
                    "distance"
                )
            }
        }
        mAdapter.setEmptyView(
            EmptyViewFactory.createEmptyView(
                mActivity,
                com.zalritro.commonlibrary.R.mipmap.image_no_data,
                getString(R.string.str_home_empty),
                "",
                null
            )
        )
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = mAdapter.getItem(position)
            // Passes the item's id and distance to the detail screen.
            val intent = Intent(mActivity, GoodsDetailUserActivity::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("distance", item.distance)
            startActivity(intent)
        }
        mAdapter.addChildClickViewIds(com.zalritro.order.R.id.iv_chat)
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginAuthCodeActivity")
                return@setOnItemChildClickListener
            }
            val item = mAdapter.getItem(position)
            // Chat needs the seller's IM username. The contact is first registered, keyed by that
            // username, with avatar and company name so the chat screen can show them.
            if (!TextUtils.isEmpty(item.emUsername)) {
                val user = EaseUser(item.emUsername!!)
                user.avatar = item.shopHead
                user.nickname = item.companyName
                ImHelper.addContactList(mapOf(item.emUsername!! to user))
                ChatActivity.startChatActivity(mActivity, item.emUsername!!, item.companyName)
            } else {
                ToastUtils.showShort(com.zalritro.commonlibrary.R.string.str_em_error_tips)
            }
        }
        // Inflated with no parent and added as the adapter header, so it scrolls with the list
        // rows.
        val headBind = DataBindingUtil.inflate<HeadHomeUserBinding>(
            layoutInflater,
            R.layout.head_home_user,
            null,
            false
        )
        val root = headBind.root
        mAdapter.addHeaderView(root)
        // Each shortcut opens the category screen with its label as the "title" extra; the
        // all-types entry below opens it with no title.
        setClickListener(headBind.llType1, R.string.str_user_home_1)
        setClickListener(headBind.llType2, R.string.str_user_home_2)
        setClickListener(headBind.llType3, R.string.str_user_home_3)
        setClickListener(headBind.llType4, R.string.str_user_home_4)
        setClickListener(headBind.llType5, R.string.str_user_home_5)
        setClickListener(headBind.llType6, R.string.str_user_home_6)
        setClickListener(headBind.llType7, R.string.str_user_home_7)
        setClickListener(headBind.llType8, R.string.str_user_home_8)
        setClickListener(headBind.llType9, R.string.str_user_home_9)
        headBind.llTypeAll.setOnClickListener {
            startActivity(Intent(mActivity, UserGoodsTypeActivity::class.java))
        }
        mBinding.rvContent.adapter = mAdapter
    }

    fun setClickListener(view: View, textResId: Int) {
        view.setOnClickListener {
            startActivity(getString(textResId))
        }
    }

    /**
     * Overloads Fragment.startActivity with a String parameter, so the call in setClickListener
     * resolves here rather than to the Intent version.
     */
    fun startActivity(title: String) {
        val goodsIntent = Intent(mActivity, UserGoodsTypeActivity::class.java)
        goodsIntent.putExtra("title", title)
        startActivity(goodsIntent)
    }


    /**
     * Also stops the swipe-refresh spinner started by requestFirstPage or the pull gesture.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        mBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Lets only the first usable location fix update the city and reload the list. Later
     * GET_LOCATION_SUCCEED events still update latitude and longitude for later requests.
     */
    var isFirst = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == EventType.GET_LOCATION_SUCCEED) {
            latitude = Hawk.get("latitude")
            longitude = Hawk.get("longitude")
            // A fix with either coordinate 0.0 is ignored and isFirst stays true, so a later event
            // can still trigger the load.
            if (isFirst && latitude != 0.0 && longitude != 0.0) {
                isFirst = false
                val selectCity = Hawk.get<String>("selectCity")
                if (TextUtils.isEmpty(selectCity)) {
                    val address = LocationUtils.getAddress(latitude, longitude) ?: ""
                    Hawk.put("selectCity", address)
                    mBinding.tvCity.text = address
                } else {
                    mBinding.tvCity.text = selectCity
                }
                requestFirstPage()
            }
        } else if (event == EventType.SET_LOCATION) {
            // SET_LOCATION reads only the city name; latitude and longitude keep their current
            // values for the reload.
            val selectCity = Hawk.get<String>("selectCity")
            mBinding.tvCity.text = selectCity
            requestFirstPage()
        }
    }

    /**
     * Used by the paths that replace the whole list. Setting page to 1 makes the observer call
     * setList instead of appending. Requests 10 items, with "pass" and "distance" as fixed
     * arguments.
     */
    fun requestFirstPage() {
        page = 1
        mBinding.swipeRefresh.isRefreshing = true
        mViewModel.getGoodsList(
            page,
            10,
            "",
            "pass",
            latitude,
            longitude,
            "distance"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
