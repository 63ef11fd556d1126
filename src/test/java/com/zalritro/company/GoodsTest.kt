/*
 * Exercises a passed seller's goods screens under Robolectric: publishing, status and audit,
 * editing, preview, and the manager's paging, filter and search. setUp resets the server, logs in
 * the seller, clears started activities and grants camera and storage permissions, so every test
 * begins with an empty intent queue. recordUploadTypes swaps CommonApi.apiClient for a recording
 * proxy and keeps the original in realCommonApi. tearDown puts the original back so later tests
 * use the real client. The checks combine screen state with records read back through CompanyApi
 * and CommonApi.
 */
package com.zalritro.company

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.Banner
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.company.SellerSupport.click
import com.zalritro.company.SellerSupport.clickRow
import com.zalritro.company.SellerSupport.layOut
import com.zalritro.company.SellerSupport.pickPicture
import com.zalritro.company.SellerSupport.text
import com.zalritro.company.SellerSupport.type
import com.zalritro.company.activity.GoodsDetailActivity
import com.zalritro.company.activity.GoodsManagerActivity
import com.zalritro.company.activity.GoodsPushActivity
import com.zalritro.company.activity.GoodsStatusActivity
import com.zalritro.company.dialog.GoodsTypeDialog
import com.zalritro.company.request.CompanyApi
import com.zalritro.company.request.body.PushGoodsBody
import com.zalritro.qiyuanbao.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.lang.reflect.Proxy
import java.util.Collections

/** S09-S13: a passed seller publishes, edits, checks and manages goods. */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only when a test swaps the client; null means there is nothing to restore.
     */
    private var realCommonApi: CommonApi? = null

    @Before
    fun setUp() {
        server = TestSupport.freshServer()
        SellerSupport.login("13800000001")
        shadowOf(app).clearNextStartedActivities()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        // Restores the client even when the test failed, because apiClient is shared across tests.
        realCommonApi?.let { CommonApi.apiClient = it }
    }

    @Test
    fun publishNewGoodsShowsItsAuditAndRefreshesTheOpenList() {
        // Must run before the push screen uploads anything, so that every upload call is recorded.
        val uploads = recordUploadTypes()
        val manager = Robolectric.buildActivity(GoodsManagerActivity::class.java).setup().get()
        // The seller starts with four goods. The manager is left open to show it refreshes after
        // publishing.
        TestSupport.waitFor { manager.mAdapter.data.size == 4 }
        val push = Robolectric.buildActivity(GoodsPushActivity::class.java).setup().get()

        click(push, R.id.tv_goods_type)
        TestSupport.idle()
        val dialog = push.supportFragmentManager.findFragmentByTag("goodsTypeDialog") as GoodsTypeDialog
        val types = dialog.requireView().findViewById<RecyclerView>(R.id.rv_type_small)
        TestSupport.waitFor { (types.adapter?.itemCount ?: 0) > 0 }
        // Picks the second row of the small-type list, which must give the label 水果.
        clickRow(types, 1)
        check(dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick())
        assertEquals("水果", text(push, R.id.tv_goods_type))

        type(push, R.id.et_goods_name, "赣南脐橙")
        // The price field drops the letter, so 2a9 becomes 29.
        type(push, R.id.et_price, "2a9")
        type(push, R.id.et_desc, "果园直发")
        assertEquals("29", text(push, R.id.et_price))
        val banner = push.findViewById<RecyclerView>(R.id.rv_picture)
        val detail = push.findViewById<RecyclerView>(R.id.rv_detail)
        clickRow(banner, 0)
        // The first banner slot takes two pictures at once, and the list then holds both plus the
        // add slot, three rows in all.
        pickPicture(push, 2)
        TestSupport.waitFor { banner.adapter!!.itemCount == 3 }
        // Row 2 is now the add slot, so one more picture makes four rows.
        clickRow(banner, 2)
        pickPicture(push)
        TestSupport.waitFor { banner.adapter!!.itemCount == 4 }
        clickRow(detail, 0)
        pickPicture(push)
        TestSupport.waitFor { detail.adapter!!.itemCount == 2 }
        // Upload types are numbered per kind in upload order: three banner pictures, then one
        // detail picture.
        assertEquals(listOf("picture1", "picture2", "picture3", "detail1"), uploads)

        shadowOf(app).clearNextStartedActivities()
        click(push, R.id.tv_submit)
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val status = TestSupport.startNext(GoodsStatusActivity::class.java)
        assertEquals("auditing", status.mBinding.status)
        assertEquals("赣南脐橙", status.goodsItemBean!!.productName)
        assertEquals(1, status.goodsItemBean!!.detailsImg!!.size)

        // The still-open manager list must pick up the new goods without being reopened, and must
        // show it first.
        TestSupport.waitFor { manager.mAdapter.data.size == 5 }
        assertEquals("赣南脐橙", manager.mAdapter.data[0].productName)
    }

    @Test
    fun goodsStatusLoadsByIdAndSendsARefusedItemBackToEdit() {
        // GoodsPushActivity passes the id as an Int.
        val status = Robolectric.buildActivity(GoodsStatusActivity::class.java,
            Intent(app, GoodsStatusActivity::class.java).putExtra("id", 3)).setup().get()
        // The screen loads the goods from the id, so this waits for the item before checking its
        // status.
        TestSupport.waitFor { status.goodsItemBean != null }
        assertEquals("auditing", status.mBinding.status)
        // Refuses product 3 on the server with a reason. Refresh must then show refuse with that
        // reason as the hint.
        SellerSupport.audit(server, "product/3", "refuse", "价格填写有误")
        click(status, R.id.tv_refresh)
        TestSupport.waitFor { status.mBinding.status == "refuse" }
        assertEquals("价格填写有误", status.mBinding.hint)
        // For a refused item the same button opens the edit screen filled with its data.
        click(status, R.id.tv_refresh)
        val push = TestSupport.startNext(GoodsPushActivity::class.java)
        assertEquals("海南香蕉 3斤", text(push, R.id.et_goods_name))
    }

    @Test
    fun editRefusedGoodsFromTheManager() {
        val manager = Robolectric.buildActivity(GoodsManagerActivity::class.java).setup().get()
        TestSupport.waitFor { manager.mAdapter.data.size == 4 }
        // The row of goods id 4 is found by id rather than assumed from its position.
        val row = manager.mAdapter.data.indexOfFirst { it.id == 4 }
        // Rows must be laid out before getViewByPosition can return the edit icon.
        layOut(manager.findViewById(R.id.rv_content))
        check(manager.mAdapter.getViewByPosition(row, R.id.iv_update)!!.performClick())
        val push = TestSupport.startNext(GoodsPushActivity::class.java)
        assertEquals("台芒 2斤", text(push, R.id.et_goods_name))
        // The price is shown with two decimals, so typing 18 is saved and read back as 18.00.
        assertEquals("15.00", text(push, R.id.et_price))
        type(push, R.id.et_price, "18")
        click(push, R.id.tv_submit)
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val status = TestSupport.startNext(GoodsStatusActivity::class.java)
        assertEquals(4, status.goodsItemBean!!.id)
        assertEquals("auditing", status.mBinding.status)
        assertEquals("18.00", runBlocking { CompanyApi.apiClient.getGoodsInfo("4") }.price)

        // an item without carousel pictures opens with just the add slot
        val bare = Robolectric.buildActivity(GoodsPushActivity::class.java,
            Intent().putExtra("item", GoodsItemBean(id = 4, productName = "台芒 2斤"))).setup().get()
        // data holds a single empty string, which is the add slot with no pictures.
        assertEquals(listOf(""), (bare.findViewById<RecyclerView>(R.id.rv_picture).adapter as BaseQuickAdapter<*, *>).data)
    }

    @Test
    fun goodsPreviewShowsBannerAndDetailPictures() {
        val manager = Robolectric.buildActivity(GoodsManagerActivity::class.java).setup().get()
        TestSupport.waitFor { manager.mAdapter.data.size == 4 }
        clickRow(manager.findViewById(R.id.rv_content), manager.mAdapter.data.indexOfFirst { it.id == 1 })
        val detail = TestSupport.startNext(GoodsDetailActivity::class.java)
        // The preview of goods 1 must show two banner pictures and two detail pictures.
        assertEquals(2, detail.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals(2, detail.mAdapter.itemCount)
    }

    @Test
    fun managerFiltersSearchesAndPagesThroughAllGoods() {
        // Twelve extra goods make sixteen in all, more than the ten items of the first page.
        runBlocking {
            repeat(12) {
                CompanyApi.apiClient.submitPushGoods(PushGoodsBody(12, "青菜$it", "当日采摘", "3", "/files/goods2.png",
                    detailsImg = listOf("/files/detail1.png")).toMyRequestBody())
            }
        }
        val manager = Robolectric.buildActivity(GoodsManagerActivity::class.java).setup().get()
        TestSupport.waitFor { manager.mAdapter.data.size == 10 }
        // Triggers the load-more module the way scrolling to the end would.
        manager.mAdapter.loadMoreModule.loadMoreToLoading()
        TestSupport.waitFor { manager.mAdapter.data.size >= 16 }
        TestSupport.idle(500)
        // Sixteen distinct ids show the second page was appended without repeating items.
        assertEquals(16, manager.mAdapter.data.map { it.id }.distinct().size)

        TestSupport.waitFor { manager.menuAdapter.data.size == 4 }
        click(manager, R.id.iv_filter)
        // Picks the filter menu entry whose dataCode is pass; two goods must match it.
        clickRow(manager.menuAdapter.recyclerView, manager.menuAdapter.data.indexOfFirst { it.dataCode == "pass" })
        TestSupport.waitFor { manager.mAdapter.data.size == 2 }
        // The search keeps the pass filter and narrows the list to one item.
        type(manager, R.id.et_name, "菠菜")
        click(manager, R.id.tv_search)
        TestSupport.waitFor { manager.mAdapter.data.size == 1 }
        assertEquals("有机菠菜 500g", manager.mAdapter.data[0].productName)
    }

    /** The upload type of each goods picture, as the app calls the API. */
    private fun recordUploadTypes(): MutableList<String> {
        val real = CommonApi.apiClient.also { realCommonApi = it }
        // A synchronized list, so recording stays consistent if calls arrive from other threads.
        val types = Collections.synchronizedList(mutableListOf<String>())
        // Every call on the proxy is forwarded to the real client; calls to uploadGoodsPic first
        // record their second argument. args is null for methods without parameters, hence the
        // empty array.
        CommonApi.apiClient = Proxy.newProxyInstance(CommonApi::class.java.classLoader, arrayOf(CommonApi::class.java)) { _, method, args ->
            if (method.name == "uploadGoodsPic") types.add(args[1] as String)
            method.invoke(real, *(args ?: emptyArray()))
        } as CommonApi
        return types
    }
}
