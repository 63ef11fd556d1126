package com.zalritro.qiyuanbao

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalritro.order.Buyer
import com.zalritro.order.SeedCityGeocoder
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.fragment.HomeFragmentUser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app for a person to look at: the backend stand-in, then the manifest's launcher
 * activity on a device located in a seeded city, saving each screen it reaches as a PNG under
 * target/screens.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [SeedCityGeocoder::class])
class StartApp {

    @Test
    fun start() {
        val server = TestSupport.freshServer()
        println("backend stand-in at ${server.baseUrl()}")
        // A device that allows location, stands in Shenzhen and has agreed to the protocol before.
        Buyer.locateIn("深圳市")
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<android.app.Activity>, launch).setup().get()
        save(splash.window.decorView, "01-splash")
        TestSupport.idle(1600)
        val main = TestSupport.startNext(MainActivity::class.java)
        TestSupport.waitFor { main.window.decorView.findViewById<View>(com.zalritro.qiyuanbao.R.id.fl_change) != null }
        TestSupport.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentUser>().single()
        TestSupport.waitFor {
            home.mAdapter.data.isNotEmpty() && !home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing
        }
        // Glide puts the first row's picture in once it has come from the server.
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv_content)
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ImageView>(com.zalritro.order.R.id.iv_head)?.drawable != null }
        TestSupport.idle(500)
        save(main.window.decorView, "02-main-guest")
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }
}
