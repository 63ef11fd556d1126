package com.zalritro.company

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.company.activity.CollectionActivity
import com.zalritro.company.activity.CompanyInfoActivity
import com.zalritro.company.activity.CompanyPicActivity
import com.zalritro.company.activity.CompanyStatusActivity
import com.zalritro.company.activity.ShopManagerActivity
import com.zalritro.company.bean.CollectionUserBean
import com.zalritro.qiyuanbao.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S21 the shop page (own and another), S22 users who keep my goods as favourites. */
@RunWith(RobolectricTestRunner::class)
class SellerShopTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        TestSupport.freshServer()
    }

    @Test
    fun ownShopEditsInformationAndOpensTheShareDialog() {
        val main = Seller.login()
        val shop = Seller.clickToStart(main.findViewById(com.zalritro.qiyuanbao.R.id.ll_shop_manager), ShopManagerActivity::class.java)
        Seller.shows(shop.window.decorView, "深圳鲜果源贸易有限公司")
        val update = shop.findViewById<TextView>(R.id.tv_update)
        assertEquals(shop.getString(R.string.str_edit_information), update.text.toString())

        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shop.findViewById<TitleLayout>(R.id.title_layout).getRightImageView()!!.performClick()
        val share = Seller.dialog(shop, "shopShareDialog")
        assertEquals("http://share.example?companyId=1", share.requireArguments().getString("qrCodeUrl"))
        assertEquals("深圳鲜果源贸易有限公司", share.requireArguments().getString("title"))

        // The approved company's edit is saved, both pages, and the company stays approved.
        update.performClick()
        val info = TestSupport.startNext(CompanyInfoActivity::class.java)
        info.findViewById<EditText>(R.id.et_detail_address).setText("科技园北区2栋202")
        info.findViewById<View>(R.id.tv_next).performClick()
        TestSupport.waitFor { app.peekNextStartedActivity() != null }
        TestSupport.startNext(CompanyPicActivity::class.java).findViewById<View>(R.id.tv_submit).performClick()
        TestSupport.waitFor { app.peekNextStartedActivity() != null }
        assertEquals(CompanyStatusActivity::class.java.name, app.nextStartedActivity.component!!.className)
        val saved = runBlocking { CommonApi.apiClient.getCompanyInfo("1") }
        assertEquals("科技园北区2栋202", saved.comAddress)
        assertEquals("pass", saved.auditStatus)
    }

    @Test
    fun anotherShopByIdLeadsToItsGoods() {
        Seller.login()
        val shop = Robolectric.buildActivity(ShopManagerActivity::class.java, Intent().putExtra("id", 2)).setup().get()
        Seller.shows(shop.window.decorView, "广州粮油坊商贸有限公司")
        val update = shop.findViewById<TextView>(R.id.tv_update)
        assertEquals(shop.getString(R.string.str_see_all_shop_goods), update.text.toString())
        update.performClick()
        TestSupport.idle()
        val goods = app.nextStartedActivity
        assertEquals("com.zalritro.order.activity.ShopGoodsActivity", goods.component!!.className)
        assertEquals(2, goods.getIntExtra("id", -1))
        assertEquals("广州粮油坊商贸有限公司", goods.getStringExtra("title"))
    }

    @Test
    fun usersWhoFavouritedMyGoodsAndChatWithOne() {
        val main = Seller.login()
        val screen = Seller.clickToStart(main.findViewById(com.zalritro.qiyuanbao.R.id.ll_favorite), CollectionActivity::class.java)
        val list = Seller.list(screen)
        TestSupport.waitFor { Seller.rows<CollectionUserBean>(list).size == 2 }
        assertEquals(listOf("用户0002", "小李"), Seller.rows<CollectionUserBean>(list).map { it.nickName })

        Seller.row(list, 1).findViewById<View>(R.id.iv_chat).performClick()
        val chat = app.nextStartedActivity
        assertEquals("com.zalritro.commonlibrary.im.activity.ChatActivity", chat.component!!.className)
        assertEquals("qy11", chat.getStringExtra("conversationId"))
        assertEquals("小李", chat.getStringExtra("title"))
    }
}
