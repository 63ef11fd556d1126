package com.zalritro.qiyuanbao

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zalritro.qiyuanbao.ui.activity.MainActivity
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
 * activity, saving each screen it reaches as a PNG under target/screens.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = TestSupport.freshServer()
        println("backend stand-in at ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<android.app.Activity>, launch).setup().get()
        save(splash.window.decorView, "01-splash")
        TestSupport.idle(1600)
        val main = TestSupport.startNext(MainActivity::class.java)
        TestSupport.waitFor { main.window.decorView.findViewById<View>(com.zalritro.qiyuanbao.R.id.fl_change) != null }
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
