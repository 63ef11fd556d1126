/*
 * Shows the goods of one company, whose id, title and logo arrive as intent extras, in a paged
 * list. The sort tabs, keyword field and search button all restart paging through
 * requestFirstPage, and request passes the current page, keyword, coordinates, sort key and
 * company id to the view model. Coordinates come from Hawk storage in initData and are refreshed
 * by an EventBus location event, which is received while the activity is registered between
 * initData and onDestroy. Tapping an item opens its detail screen, and the chat icon opens a chat
 * (or login when there is no token). The share icon opens a dialog once storage permissions are
 * granted.
 */
package com.zalritro.order.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.hyphenate.easeui.domain.EaseUser
import com.zalritro.baselibrary.ui.BaseListActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.dialog.GoodsShareDialog
import com.zalritro.commonlibrary.im.ImHelper
import com.zalritro.commonlibrary.im.activity.ChatActivity
import com.zalritro.commonlibrary.utils.LocationUtils
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.R
import com.zalritro.order.databinding.ActivityShopGoodsBinding
import com.zalritro.order.databinding.ItemUserGoodsBinding
import com.zalritro.order.viewmodel.ShopGoodsViewModel
import com.orhanobut.hawk.Hawk
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

/**店铺商品列表
 */
class ShopGoodsActivity : BaseListActivity<ActivityShopGoodsBinding, ShopGoodsViewModel, GoodsItemBean, ItemUserGoodsBinding>() {
    /**
     * Both coordinates stay 0.0 until initData reads stored values, and later location events
     * overwrite them.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Stays -1 when the intent has no "id" extra, and that value is still sent to getGoodsList and
     * put in the share link.
     */
    var comId = -1
    /**
     * The tab listeners set this to "sales", "time" or "favorite", and the initial value matches
     * the tab that clickPosition 1 marks.
     */
    var orderBy = "sales"
    var companyName: String? = ""
    var companyUrl: String? = ""
    override fun setTitleContent(titleLayout: TitleLayout) {
        // The shared title bar is hidden because the content layout supplies its own back and
        // share icons.
        titleLayout.visibility = View.GONE
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_shop_goods
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_user_goods
    }

    override fun initView() {
        super.initView()
        translucent(true)
        comId = intent.getIntExtra("id",-1)
        companyName = intent.getStringExtra("title")
        companyUrl = intent.getStringExtra("url")
        mContentBinding?.title = companyName
        mContentBinding?.headUrl = companyUrl
        // The permission request is built lazily, so it is created on the first tap.
        mContentBinding!!.ivShare.setOnClickListener {
            fileManagerRequester.launch()
        }
        mContentBinding!!.ivBack.setOnClickListener { finish() }
        mContentBinding!!.clickPosition = 1
        mContentBinding!!.rlSales.setOnClickListener {
            mContentBinding!!.clickPosition = 1
            orderBy = "sales"
            // Each tab restarts at page 1 so that results in the new order replace the list
            // instead of being appended to it.
            requestFirstPage()
        }
        mContentBinding!!.rlComprehensive.setOnClickListener {
            mContentBinding!!.clickPosition = 2
            orderBy = "time"
            requestFirstPage()
        }
        mContentBinding!!.rlCollect.setOnClickListener {
            mContentBinding!!.clickPosition = 3
            orderBy = "favorite"
            requestFirstPage()
        }
        mBinding.rvContent.setBackgroundResource(com.zalritro.baselibrary.R.color.color_f5f5f5)
        // Returning false leaves the editor's default action handling in place after a search is
        // started.
        mContentBinding!!.etKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestFirstPage()
            }
            return@setOnEditorActionListener false
        }
        mContentBinding!!.tvSearch.setOnClickListener {
            requestFirstPage()
        }
    }

    override fun initData() {
        super.initData()
        // Registration lets onMessageEvent receive the location event, and onDestroy undoes it.
        EventBus.getDefault().register(this)
        LocationUtils.getLocat(this)
        // The 0.0 default applies when no location has been stored yet.
        latitude = Hawk.get("latitude", 0.0)
        longitude = Hawk.get("longitude", 0.0)
    }

    override fun convertItem(binding: ItemUserGoodsBinding, item: GoodsItemBean) {
        binding.item = item
    }

    override fun getOnItemClickListener(): OnItemClickListener {
        return OnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(this, GoodsDetailUserActivity::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("distance", item.distance)
            startActivity(intent)
        }
    }

    override fun getOnChildClickViewIds(): IntArray {
        return intArrayOf(R.id.iv_chat)
    }

    override fun getOnItemChildClickListener(): OnItemChildClickListener {
        return OnItemChildClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginAuthCodeActivity")
            } else {
                val item = mAdapter.getItem(position)
                // Items without an emUsername ignore the tap.
                if (item.emUsername?.isNotEmpty() == true) {
                    val easeUser = EaseUser(item.emUsername!!)
                    easeUser.avatar = item.shopHead
                    easeUser.nickname = item.companyName
                    // The shop is registered as a contact with its avatar and name before the chat
                    // opens.
                    ImHelper.addContactList(mapOf(item.emUsername!! to easeUser))
                    ChatActivity.startChatActivity(this, item.emUsername!!, item.companyName)
                }
            }
        }
    }

    fun requestFirstPage() {
        // Showing the refresh spinner here gives tab, search and keyword actions the same feedback
        // as a pull-to-refresh.
        page = 1
        mBinding.swipeRefresh.isRefreshing = true
        request()
    }

    /**
     * The keyword is read from the field on every call, so load-more pages use the field's current
     * text even if it changed after the last search.
     */
    override fun request() {
        mViewModel.getGoodsList(
            page, pageSize,
            mContentBinding!!.etKeyword.text.toString(),
            latitude, longitude, orderBy, comId
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == EventType.GET_LOCATION_SUCCEED) {
            // Only the stored coordinates are refreshed, and the list is not re-fetched, so new
            // values take effect on the next request.
            latitude = Hawk.get("latitude")
            longitude = Hawk.get("longitude")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun getOnLoadMoreListener(): OnLoadMoreListener {
        // Load-more reuses request with whatever page value the base class holds at that moment.
        return OnLoadMoreListener {
            request()
        }
    }

    /**
     * Sharing needs storage read/write permission, so the share dialog opens only once both are
     * granted. On denial or never-ask-again the user just sees a toast; a rationale toast is
     * followed by the request.
     */
    private val fileManagerRequester by lazy {
        constructPermissionsRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onShowRationale = ::onFileShowRationale,
            onPermissionDenied = ::showPermissionError,
            onNeverAskAgain = ::showPermissionNeverAsk,
            requiresPermission = ::showShareDialog
        )
    }

    private fun showPermissionError() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    /**
     * Shows the same message as a plain denial.
     */
    private fun showPermissionNeverAsk() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    private fun onFileShowRationale(request: PermissionRequest) {
        ToastUtils.showShort(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips)
        // The request continues right after the toast, without waiting for any user choice.
        request.proceed()
    }

    private fun showShareDialog(){
        // The company id is appended to the link, so a missing id yields companyId=-1.
        val shareLink = "http://shop.example?companyId=$comId"

        // Logo and name are passed both from the fields and from the binding, and the description
        // comes from an optional "desc" extra that may be null.
        GoodsShareDialog.newInstance(
            companyUrl,
            companyName,
            mContentBinding?.headUrl,
            mContentBinding?.title,
            intent.getStringExtra("desc"),
            "",
            shareLink
        )
            .show(supportFragmentManager,"shopShareDialog")
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result to UMShareAPI lets share flows that return through an activity
        // result finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
