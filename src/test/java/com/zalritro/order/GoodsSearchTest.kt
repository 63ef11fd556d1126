/*
 * Tests the buyer's category screen and goods search against seeded goods under Robolectric. The
 * category test clicks a big category, then a subcategory, to reach the search with a type extra.
 * The other tests drive the search screen directly: keyword searches, their history stored in Hawk
 * under "history", clearing that history through a confirm dialog, and the sort tabs. The search
 * helper builds the screen and waits for its first results, so every test begins from a loaded
 * list.
 */
package com.zalritro.order

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.zalritro.commonlibrary.viewmodel.GoodsTypeViewModel
import com.zalritro.baselibrary.view.flowlayout.TagFlowLayout
import com.zalritro.order.activity.GoodsSearchActivity
import com.zalritro.order.activity.UserGoodsTypeActivity
import com.zalritro.qiyuanbao.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoodsSearchTest {

    @Before
    fun setUp() = Buyer.fresh()

    @After
    fun tearDown() = Buyer.clear()

    private fun search(intent: Intent = Intent(RuntimeEnvironment.getApplication(), GoodsSearchActivity::class.java)) =
        Robolectric.buildActivity(GoodsSearchActivity::class.java, intent).setup().get().also { it.loaded() }

    private fun GoodsSearchActivity.loaded() {
        TestSupport.waitFor { mAdapter.data.isNotEmpty() }
        // The first data arriving does not mean later loads have settled, so the helper idles a
        // further 500 ms.
        TestSupport.idle(500)
    }

    private fun GoodsSearchActivity.names() = mAdapter.data.map { it.productName }

    private fun GoodsSearchActivity.searchFor(keyword: String) {
        // Fires the keyboard's search action, as pressing search would. all() is also true on an
        // empty list, so callers assert the exact names afterwards.
        findViewById<EditText>(R.id.et_keyword).apply { setText(keyword) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.waitFor { names().all { it!!.contains(keyword) } }
    }

    @Test
    fun aSubcategoryOpensTheSearchFilteredByIt() {
        val types = Robolectric.buildActivity(UserGoodsTypeActivity::class.java).setup().get()
        val small = types.findViewById<RecyclerView>(R.id.rv_type_small)
        // The first big category is expected to show five subcategories before any click.
        TestSupport.waitFor { small.adapter!!.itemCount == 5 }
        // Each big-category click refills rv_type_small. Going back to row 0 puts 大米 at row 3, and
        // tapping it opens the search with type 21.
        Buyer.row(types.findViewById(R.id.rv_type_big), 1).performClick()
        assertEquals("清洁用品", Buyer.row(small, 1).findViewById<TextView>(R.id.tv_name).text.toString())
        Buyer.row(types.findViewById(R.id.rv_type_big), 0).performClick()
        assertEquals("大米", Buyer.row(small, 3).findViewById<TextView>(R.id.tv_name).text.toString())

        Buyer.row(small, 3).performClick()
        val search = TestSupport.startNext(GoodsSearchActivity::class.java)
        assertEquals(21, search.intent.getIntExtra("type", 0))
        search.loaded()
        assertEquals(listOf("东北大米 10kg"), search.names())
    }

    @Test
    fun noCategoriesLeaveTheListEmpty() {
        val types = Robolectric.buildActivity(UserGoodsTypeActivity::class.java).setup().get()
        // Pushing an empty list into the activity-scoped GoodsTypeViewModel tests the empty case
        // without involving the server.
        ViewModelProvider(types)[GoodsTypeViewModel::class.java].getGoodsTypeLiveData().value = emptyList()
        assertEquals(0, types.findViewById<RecyclerView>(R.id.rv_type_big).adapter!!.itemCount)
    }

    @Test
    fun keywordsAreSearchedAndKeptInHistoryUntilCleared() {
        val first = search()
        first.searchFor("大米")
        assertEquals(listOf("东北大米 10kg"), first.names())
        first.searchFor("花生")
        // History is newest first: 花生 was searched last.
        assertEquals(listOf("花生", "大米"), Hawk.get<ArrayList<String>>("history"))

        // A new search screen reads the history back and shows one tag per keyword. Tag 1 is the
        // older 大米; clicking it fills the box and searches again.
        val again = search()
        TestSupport.idle(300)
        val tags = again.findViewById<TagFlowLayout>(R.id.flow_layout)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ll_fragment_content).visibility)
        assertEquals(2, tags.childCount)
        tags.getChildAt(1).performClick()
        TestSupport.waitFor { again.names() == listOf("东北大米 10kg") }
        assertEquals("大米", again.findViewById<EditText>(R.id.et_keyword).text.toString())

        again.findViewById<View>(R.id.iv_delete).performClick()
        TestSupport.idle()
        // The confirm dialog is a child of the screen's first fragment, tagged showCommonDialog.
        // Confirming it empties both the tags and the Hawk key.
        val dialog = again.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("showCommonDialog") as androidx.fragment.app.DialogFragment
        dialog.requireDialog().findViewById<View>(com.zalritro.baselibrary.R.id.tv_sure).performClick()
        TestSupport.idle()
        assertEquals(0, tags.childCount)
        assertEquals(false, Hawk.contains("history"))
    }

    @Test
    fun theSortTabsOrderTheResults() {
        // The default order checked below is for this saved position, the first seeded Shenzhen
        // point.
        Hawk.put("latitude", 22.5405)
        Hawk.put("longitude", 113.9346)
        val search = search()
        assertEquals(listOf("有机菠菜 500g", "红富士苹果 5斤装", "压榨花生油 5L"), search.names().take(3))
        fun sortBy(tab: Int, first: String) {
            search.findViewById<View>(tab).performClick()
            TestSupport.waitFor { search.names()[0] == first }
        }
        sortBy(R.id.rl_sales, "东北大米 10kg")
        // The sales tab sorts by sales, descending, over six goods.
        assertEquals(listOf("55", "30", "20", "12", "8", "3"), search.mAdapter.data.map { it.sales })
        sortBy(R.id.rl_comprehensive, "家用电钻")
        assertEquals("压榨花生油 5L", search.names()[1])
        sortBy(R.id.rl_collect, "红富士苹果 5斤装")
        assertEquals("东北大米 10kg", search.names()[1])
    }
}
