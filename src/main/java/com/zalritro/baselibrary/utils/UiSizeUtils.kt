/*
 * Rescales the application's and an activity's display density so that the screen width spans a
 * fixed number of dp. The first call saves the original densities in companion fields and
 * registers a callback that refreshes the scaled density after font changes. Each call then writes
 * the new values into both DisplayMetrics objects.
 */
package com.zalritro.baselibrary.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

open class UiSizeUtils {
    companion object {
        var WIDTH_DP = 375
        var sNonCompatDensity = 0f
        var sNonCompatScaleDensity = 0f

        fun setCustomDensity(activity: Activity, application: Application, size: Float) {
            val appDisplayMetrics = application.resources.displayMetrics
            // A value of 0f marks the first call, so originals are captured once before being
            // overwritten below.
            if (sNonCompatDensity == 0f) {
                sNonCompatDensity = appDisplayMetrics.density
                sNonCompatScaleDensity = appDisplayMetrics.scaledDensity
                application.registerComponentCallbacks(object : ComponentCallbacks {
                    override fun onConfigurationChanged(newConfig: Configuration) {
                        if (newConfig.fontScale > 0) sNonCompatScaleDensity = application.resources.displayMetrics.scaledDensity
                    }
                    override fun onLowMemory() {
                    }
                })
            }

            // With a 1080 px wide screen, size 1 and WIDTH_DP 375, density becomes 2.88. With size
            // 2 it becomes 1.44.
            val targetDensity = appDisplayMetrics.widthPixels / size / WIDTH_DP
            // This keeps the user's font scale: originals of 3.0 and 3.3 give a 1.1 factor.
            val targetScaleDensity = targetDensity * (sNonCompatScaleDensity / sNonCompatDensity)
            // 160 is the baseline dpi, so 2.88 becomes 460.
            val targetDensityDpi = (160 * targetDensity).toInt()
            // 最后在这里将修改过后的值赋给系统参数
            appDisplayMetrics.density = targetDensity
            appDisplayMetrics.scaledDensity = targetScaleDensity
            appDisplayMetrics.densityDpi = targetDensityDpi
            // 再将按照最新的屏幕密度数值,按照相同的比例计算出Activity的上述信息,并替换
            val activityDisplayMetrics = activity.resources.displayMetrics
            activityDisplayMetrics.densityDpi = targetDensityDpi
            activityDisplayMetrics.density   = targetDensity
            activityDisplayMetrics.scaledDensity  = targetScaleDensity
        }
    }
}
