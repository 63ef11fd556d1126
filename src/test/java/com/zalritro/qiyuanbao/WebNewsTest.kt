/*
 * Robolectric tests for the app's web-page screens and a few screens that lead into them, each run
 * against a fresh stub server. The helpers walk the view tree to find the one WebView or the
 * nested RecyclerViews on a screen. Assertions read what Robolectric's WebView shadow recorded
 * (last loaded URL, last evaluated script, registered JavaScript interfaces, history) instead of
 * rendering pages. Navigation is followed with TestSupport.startNext, which takes the activity the
 * app last asked for and builds it, so each click has to come before its matching startNext call.
 */
package com.zalritro.qiyuanbao

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalritro.baselibrary.ui.PhotoViewActivity
import com.zalritro.baselibrary.ui.web.BaseAgentWebActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.activity.NewsWebActivity
import com.zalritro.qiyuanbao.ui.utils.JsInterface
import com.zalritro.qiyuanbao.wxapi.WXEntryActivity
import com.zalritro.splash.activity.SplashActivity
import com.zalritro.user.activity.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebNewsTest {
    /**
     * A getter rather than a stored value, so every access reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // freshServer restarts the server and clears ARouter, EventBus and the cached user, so no
        // test sees another's login or data.
        TestSupport.freshServer()
    }

    /**
     * Depth-first collection: the view itself first, then each child subtree in index order.
     * Callers depend on this order through single(), first() and last(). For example, a decor view
     * holding one WebView yields a one-element list.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), type) } else emptyList())

    /**
     * single() throws when a screen has no WebView or more than one, so the test fails here rather
     * than checking the wrong view.
     */
    private fun webViewOf(activity: Activity) = all(activity.window.decorView, WebView::class.java).single()

    /** The web fragment's own title bar (the activity's is hidden). */
    private fun pageTitle(activity: Activity) =
        activity.findViewById<TitleLayout>(com.zalritro.baselibrary.R.id.title_layout).getTitleTextView()!!.text.toString()

    /**
     * Each of the four rows on the about screen opens the web activity with its own page. Then the
     * back button steps through web history before closing the activity.
     */
    @Test
    fun aboutUsOpensTheDocumentsAndBackGoesThroughWebHistory() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // Row id mapped to the page name expected in the loaded path. For example, the privacy row
        // must load privacy.html under h5.
        val pages = mapOf(com.zalritro.user.R.id.ilv_privacy_policy to "privacy", com.zalritro.user.R.id.ilv_about to "about",
            com.zalritro.user.R.id.ilv_platform to "rule", com.zalritro.user.R.id.ilv_agreement to "protocol")
        // Assigned inside the loop, so after it this holds the last page opened, the agreement
        // one.
        lateinit var web: BaseAgentWebActivity
        for ((id, page) in pages) {
            about.findViewById<View>(id).performClick()
            // The started-activity queue is read right after each click, so each row's intent is
            // checked on its own.
            web = TestSupport.startNext(BaseAgentWebActivity::class.java)
            assertEquals("http://203.0.113.10/h5/$page.html", shadowOf(webViewOf(web)).lastLoadedUrl)
            // The title extra the about screen sends must be the text shown in the web fragment's
            // title bar.
            assertEquals(web.intent.getStringExtra("title"), pageTitle(web))
        }
        val webView = webViewOf(web)
        // The page was shown, then the reader followed a link in it.
        shadowOf(webView).pushEntryToHistory("http://203.0.113.10/h5/protocol.html")
        // Two history entries, so one back step can leave the first as the current page.
        shadowOf(webView).pushEntryToHistory("http://203.0.113.10/h5/privacy.html")
        // The first back press goes back in web history: the URL returns to the agreement page and
        // the activity stays open.
        web.onBackPressed()
        assertEquals("http://203.0.113.10/h5/protocol.html", webView.url)
        assertFalse(web.isFinishing)
        // With nothing left to go back to, the second press finishes the activity.
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun pageWithoutTitleExtraShowsThePagesTitle() {
        // There is no title extra here, so the title bar can only be filled from the page itself.
        val web = Robolectric.buildActivity(BaseAgentWebActivity::class.java,
            Intent().putExtra("url", "http://203.0.113.10/h5/rule.html")).setup().get()
        val webView = webViewOf(web)
        // Calls the chrome client the activity registered, as a loaded page does when its title
        // arrives.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "平台规则")
        assertEquals("平台规则", pageTitle(web))
    }

    /**
     * A browsable deep link goes through the splash screen to main, which passes the news URL on
     * to the news page.
     */
    @Test
    fun newsLinkFromSplashOpensTheNewsPageWithItsJsBridge() {
        // The news_url value has its own "?id=7". Everything after the first '?' is the query, so
        // the parameter is read whole, query part included, as the asserts check.
        val link = Uri.parse("qiyuanbao://open?news_url=http://news.example/a.html?id=7")
        val open = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks that the manifest's intent filter picks the
        // splash screen for this link.
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, target.name)
        Robolectric.buildActivity(SplashActivity::class.java, open.setClassName(target.packageName, target.name)).setup()
        val main = TestSupport.startNext(MainActivity::class.java)
        assertEquals("http://news.example/a.html?id=7", main.intent.getStringExtra("newsUrl"))
        val news = TestSupport.startNext(NewsWebActivity::class.java)
        val webView = webViewOf(news)
        assertEquals("http://news.example/a.html?id=7", shadowOf(webView).lastLoadedUrl)
        // The shadow records the last script run; showShare() must have been evaluated on the news
        // page.
        assertEquals("showShare()", shadowOf(webView).lastEvaluatedJavascript)

        // The object registered under the name "android" is what page scripts call, so calling it
        // here acts as the page would.
        val bridge = shadowOf(webView).getJavascriptInterface("android") as JsInterface
        val share = news.findViewById<TitleLayout>(com.zalritro.baselibrary.R.id.title_layout).getRightImageView()!!
        // Type "0" must hide the share button and type "1" with its fields must show it. Each idle
        // runs any work the bridge posted to the main thread before the check.
        bridge.showShare("""{"type":"0"}""")
        TestSupport.idle()
        assertEquals(View.GONE, share.visibility)
        bridge.showShare("""{"type":"1","link":"http://news.example/a.html","title":"新品上市","content":"本周特价"}""")
        TestSupport.idle()
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        TestSupport.idle()
        // The tag must match the one the activity shows its share dialog under, or the cast fails
        // on null.
        val dialog = news.supportFragmentManager.findFragmentByTag("newsShareDialog") as androidx.fragment.app.DialogFragment
        dialog.requireDialog().findViewById<View>(com.zalritro.commonlibrary.R.id.ll_share_wechat_circle).performClick()
        TestSupport.idle()
        assertEquals(news.getString(com.zalritro.commonlibrary.R.string.str_share_succeed), TestSupport.lastToast())

        // The bridge opens another news page titled 资讯 for the link. Only the intent is checked;
        // the activity is not built.
        bridge.startActivity("http://news.example/b.html")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, next.component!!.className)
        assertEquals("资讯", next.getStringExtra("title"))
    }

    /**
     * A new intent to an open news page makes the same WebView load the new URL and clears its
     * cache.
     */
    @Test
    fun newsPageReusedByANewLinkLoadsIt() {
        val controller = Robolectric.buildActivity(NewsWebActivity::class.java,
            Intent().putExtra("title", "资讯").putExtra("url", "http://news.example/a.html")).setup()
        val webView = webViewOf(controller.get())
        assertEquals("资讯", pageTitle(controller.get()))
        // newIntent goes through onNewIntent. The webView captured before it is reused, so the
        // load must happen in the existing WebView.
        controller.newIntent(Intent().putExtra("url", "http://news.example/b.html"))
        assertEquals("http://news.example/b.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).wasClearCacheCalled())
    }

    @Test
    fun goodsPictureOpensFullScreen() {
        // Goods id 1 with an empty distance extra, which the detail screen is given as a string.
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java,
            Intent().putExtra("id", 1).putExtra("distance", "")).setup().get()
        val banner = detail.findViewById<View>(com.zalritro.order.R.id.banner)
        // Banner pages are filled only after the detail reply arrives, so this waits until some
        // inner RecyclerView has children.
        TestSupport.waitFor { all(banner, RecyclerView::class.java).any { it.childCount > 0 } }
        TestSupport.idle()
        val pages = all(banner, RecyclerView::class.java).first()
        pages.getChildAt(0).performClick()
        val photo = TestSupport.startNext(PhotoViewActivity::class.java)
        // The item extra is the picture's URL; either of the two goods pictures the server serves
        // is accepted.
        assertTrue(photo.intent.getStringExtra("item")!!.matches(Regex(".*/files/goods[12].png")))
        // The picture fills the screen under the title bar; Glide fetches it from the backend.
        val image = all(photo.window.decorView, ImageView::class.java).last()
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.layoutParams.height)
        // waitFor keeps running the main looper until Glide has set the drawable.
        TestSupport.waitFor { image.drawable != null }
    }

    @Test
    fun weChatCallbackActivityIsDeclaredAndOpens() {
        // The manifest must export this activity. Started with no data, it finishes itself at
        // once.
        val info = app.packageManager.getActivityInfo(ComponentName(app, WXEntryActivity::class.java), 0)
        assertTrue(info.exported)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertNotNull(entry)
        assertTrue(entry.isFinishing)
    }
}
