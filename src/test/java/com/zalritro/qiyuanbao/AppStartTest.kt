package com.zalritro.qiyuanbao

import android.os.Looper
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() {
        // ARouter and EventBus keep the application of an earlier test in this JVM otherwise.
        TestSupport.freshServer()
    }

    @Test
    fun guestGoesFromSplashToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val next = shadowOf(splash.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, main.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.common_tab_layout).tabCount)
    }
}
