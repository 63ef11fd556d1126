/*
 * Gets the device location once location permission is granted. It takes the newest last known fix
 * among the enabled providers. With no fix, it listens on every enabled provider until the first
 * update arrives. save stores the fix and posts the event. getAddress turns coordinates into a
 * city name.
 */
package com.zalritro.commonlibrary.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk
import com.zalritro.commonlibrary.constants.EventType
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * 定位：取得经纬度后存入Hawk的"latitude"/"longitude"（Double），并发送GET_LOCATION_SUCCEED
 */
object LocationUtils {

    fun getLocat(activity: Activity) {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        // With neither permission it returns silently: nothing is saved and no event is posted.
        if (!granted) return
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        // Takes the newest fix. For example, with GPS from time 100 and network from time 250, the
        // network fix is saved.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            save(last)
            return
        }
        // No fix yet: wait for the first one from any enabled provider.
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // One listener serves every provider, so removing it stops all of them, and only
                // the first fix is saved.
                manager.removeUpdates(this)
                save(location)
            }
        }
        // If no provider is enabled, nothing is registered and no event ever follows.
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
    }

    private fun save(location: Location) {
        Hawk.put("latitude", location.latitude)
        Hawk.put("longitude", location.longitude)
        EventBus.getDefault().post(EventType.GET_LOCATION_SUCCEED)
    }

    /**
     * 经纬度所在的城市名，查不到时为null
     */
    fun getAddress(latitude: Double, longitude: Double): String? {
        return try {
            // Geocoder can throw when its service is unavailable, and the catch turns that into
            // null; a result with no locality also gives null.
            Geocoder(Utils.getApp(), Locale.CHINA).getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()?.locality
        } catch (e: Exception) {
            null
        }
    }
}
