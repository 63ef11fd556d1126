/*
 * Shows one product's detail screen: a picture banner, a list of detail images, and actions for
 * shop pages, ordering, chatting with the seller, sharing and favouriting. initData asks the view
 * model for the product named by the int extra "id" and observes two LiveData streams. The detail
 * stream fills item, which most click handlers then read, so those handlers rely on the detail
 * having arrived. The favourite stream updates item.favorite and the icon after a collect or
 * cancel call, and activity results are forwarded to the share SDK.
 */
package com.zalritro.order.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeui.domain.EaseUser
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.ui.PhotoViewActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.dialog.GoodsShareDialog
import com.zalritro.commonlibrary.im.ImHelper
import com.zalritro.commonlibrary.im.activity.ChatActivity
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.R
import com.zalritro.order.adapter.GoodsBannerAdapter
import com.zalritro.order.adapter.GoodsDetailUserAdapter
import com.zalritro.order.databinding.ActivityGoodsDetailUserBinding
import com.zalritro.order.viewmodel.FavoritesViewModel
import com.umeng.socialize.UMShareAPI
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer
import com.youth.banner.util.BannerUtils
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class GoodsDetailUserActivity :
    BaseBindingActivity<ActivityGoodsDetailUserBinding, FavoritesViewModel>() {
    /**
     * Adapter for the detailsImg list; initRecyclerView attaches it and the detail observer fills
     * it, and the lazy delegate makes both use one instance.
     */
    private val mAdapter by lazy {
        GoodsDetailUserAdapter(ArrayList())
    }
    private val goodsBannerAdapter by lazy {
        GoodsBannerAdapter(ArrayList())
    }
    private val params = HashMap<String, Any>()
    /**
     * Null until goodsDetailLiveData first emits; every later use of item!! depends on that
     * emission having happened.
     */
    private var item: GoodsItemBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail_user
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        initBanner()
        initRecyclerView()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Opens the same shop route with the same companyId as the llGoShop handler below.
        mBinding.rlGoShop.setOnClickListener {
            ARouterUtils.startActivity(
                "/company/ShopManagerActivity",
                mapOf("id" to item!!.companyId)
            )
        }
        // Sends the company name, first picture and description along with the id, and each of
        // these is forced non-null with !!.
        mBinding.tvGoShop.setOnClickListener {
            ARouterUtils.startActivity(
                "/order/ShopGoodsActivity",
                mapOf(
                    "id" to item!!.companyId,
                    "title" to item!!.companyName!!,
                    "url" to item!!.picture1!!,
                    "desc" to item!!.description!!
                )
            )
        }
        mBinding.llGoShop.setOnClickListener {
            ARouterUtils.startActivity(
                "/company/ShopManagerActivity",
                mapOf("id" to item!!.companyId)
            )
        }
        // With no token, the login route opens instead; otherwise the whole item goes to
        // OrderConfirmActivity as the "item" extra.
        mBinding.tvOrderConfrim.setOnClickListener {
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginAuthCodeActivity")
            } else {
                val intent = Intent(this, OrderConfirmActivity::class.java)
                intent.putExtra("item", item)
                startActivity(intent)
            }
        }
        mBinding.rlSecurity.setOnClickListener {
            val dialog = SecurityDialog.newInstance()
            dialog.show(supportFragmentManager, "securityDialog")
        }
        mBinding.llService.setOnClickListener {
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginAuthCodeActivity")
            } else {
                // Chat opens only when the item and the seller's emUsername are both present;
                // otherwise the tap does nothing once logged in.
                if (item != null && !TextUtils.isEmpty(item!!.emUsername)) {
                    // Registers the seller as a contact, with shopHead as avatar and companyName
                    // as nickname, before opening the chat keyed by emUsername.
                    val user = EaseUser(item!!.emUsername!!)
                    user.avatar = item!!.shopHead
                    user.nickname = item!!.companyName
                    ImHelper.addContactList(mapOf(item!!.emUsername!! to user))
                    ChatActivity.startChatActivity(
                        this,
                        item!!.emUsername!!,
                        item!!.companyName
                    )
                }
            }
        }
        mBinding.ivShare.setOnClickListener {
            // Runs the permission flow, whose granted callback is showShareDialog.
            fileManagerRequester.launch()
        }
        mBinding.ivCollection.setOnClickListener {
            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                ARouterUtils.startActivity("/usermodule/LoginAuthCodeActivity")
            } else {
                // favorite has three states: null shows a service-error toast, true cancels and
                // false collects; the new state comes back through collectionLiveData.
                if (item!!.favorite == null) {
                    ToastUtils.showShort(R.string.str_service_error)
                } else if (item!!.favorite!!) {
                    mViewModel.cancelCollectionGoods(item!!.id)
                } else {
                    mViewModel.collectionGoods(item!!.id)
                }
            }
        }
    }

    // Storage permissions are requested before the share dialog is shown
    private val fileManagerRequester: PermissionsRequester by lazy {
        // The share dialog opens only once both storage permissions are granted. Denial and
        // never-ask-again show the same toast. The rationale callback shows a toast and asks
        // again.
        constructPermissionsRequest(
            *mutableListOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest
                    .permission.READ_EXTERNAL_STORAGE,
            ).toTypedArray(),
            onShowRationale = ::onFileShowRationale,
            onPermissionDenied = ::showPermissionError,
            onNeverAskAgain = ::showPermissionNeverAsk
        ) {
            showShareDialog()
        }
    }

    /**
     * Every field is read with ?., so the dialog may receive nulls, and with no item the link's
     * goodsId becomes the text "null".
     */
    private fun showShareDialog() {
        val dialog = GoodsShareDialog.newInstance(
            item?.shopHead,
            item?.companyName,
            item?.picture1,
            item?.productName,
            item?.description,
            item?.price,
            "http://share.example?goodsId=${item?.id}"
        )
        dialog.show(supportFragmentManager, "goodsShareDialog")
    }

    override fun initData() {
        // A missing "id" extra defaults to -1, so "-1" is requested.
        val id = intent.getIntExtra("id", -1).toString()
        mViewModel.goodsDetailLiveData.observe(this, {
            item = it
            // Distance comes from the launching intent, not from the detail response, and is
            // written again on every emission.
            item!!.distance = intent.getStringExtra("distance")
            mBinding.item = item
            // A null favorite shows the unselected icon, the same as false.
            mBinding.ivCollection.setImageResource(
                if (item!!.favorite != null) if (item!!.favorite!!) R.mipmap.icon_collection_select else R.mipmap.icon_collection_unselect else R.mipmap.icon_collection_unselect
            )
            mAdapter.setList(item?.detailsImg)
            // Keeps picture1 to picture5 in order and skips null or empty ones; for example, with
            // only picture1 and picture3 set, the banner gets two pages.
            val list = mutableListOf<String>()
            if (!TextUtils.isEmpty(it.picture1))
                list.add(it.picture1!!)
            if (!TextUtils.isEmpty(it.picture2))
                list.add(it.picture2!!)
            if (!TextUtils.isEmpty(it.picture3))
                list.add(it.picture3!!)
            if (!TextUtils.isEmpty(it.picture4))
                list.add(it.picture4!!)
            if (!TextUtils.isEmpty(it.picture5))
                list.add(it.picture5!!)
            // Set through the banner, which then turns to the first picture of its loop.
            mBinding.banner.setDatas(list)
        })
        mViewModel.collectionLiveData.observe(this, {
            // Records the new favourite state on the loaded item so the next tap on ivCollection
            // takes the opposite branch.
            item!!.favorite = it
            mBinding.ivCollection.setImageResource(if (it) R.mipmap.icon_collection_select else R.mipmap.icon_collection_unselect)
        })
        mViewModel.getGoodsDetail(id)
    }

    private fun initBanner() {
        // Clicks look up the picture at the clicked position in goodsBannerAdapter's own data and
        // open a non-empty path in PhotoViewActivity as the "item" extra.
        mBinding.banner.setAdapter(goodsBannerAdapter)
            .setIndicator(CircleIndicator(this))
            .setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f).toInt()))
            .setPageTransformer(ScaleInTransformer())
            .setOnBannerListener { _: Any, position: Int ->
                val data: Any = goodsBannerAdapter.getData(position)
                if (!TextUtils.isEmpty(data as String)) {
                    val intent = Intent(this, PhotoViewActivity::class.java)
                    intent.putExtra("item", data)
                    startActivity(intent)
                }
            }
    }

    private fun initRecyclerView() {
        mBinding.rvContent.adapter = mAdapter
    }

    /**
     * Shows the same long toast as the never-ask-again callback.
     */
    private fun showPermissionError() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    private fun showPermissionNeverAsk() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    /**
     * Shows a short toast and then calls proceed right away, so the request is made again without
     * waiting for the user.
     */
    private fun onFileShowRationale(request: PermissionRequest) {
        ToastUtils.showShort(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips)
        request.proceed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to UMShareAPI after the base class has handled it, so share flows
        // started from the dialog get their callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
