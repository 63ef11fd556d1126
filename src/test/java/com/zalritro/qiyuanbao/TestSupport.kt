package com.zalritro.qiyuanbao

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zalritro.commonlibrary.utils.UserInfoManager
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * What the tests share: the backend stand-in on this machine (fresh data for every test, on one
 * port so the app's API clients keep working), and the static state of ARouter and EventBus that
 * would otherwise leak from one test's application into the next.
 */
object TestSupport {
    private var server: StubServer? = null

    fun freshServer(): StubServer {
        val port = server?.port() ?: 0
        server?.stop()
        server = StubServer.start(port).also { System.setProperty("qiyuan.baseUrl", it.baseUrl()) }
        resetStatics()
        return server!!
    }

    private fun resetStatics() {
        // ARouter keeps the first test's application as its context; a new test gets a new one.
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The stored user is cached in memory too.
        UserInfoManager::class.java.getDeclaredField("userBean").apply { isAccessible = true }.set(null, null)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until the condition holds (network calls finish on other threads). */
    fun waitFor(timeoutMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Text of the latest toast: the app's toasts carry their text in a custom view. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        fun find(view: View?): TextView? = when (view) {
            is TextView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(toast.view)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** The activity the app asked for last, started for real. */
    fun <T : Activity> startNext(type: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
