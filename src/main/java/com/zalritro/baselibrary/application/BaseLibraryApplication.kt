/*
 * Sets up app-wide services when the process starts and gives global access to the running
 * Application. onCreate initialises the utility library, centres default toasts, stores this
 * instance, calls the initOther hook, and then registers lifecycleCallbacks only if a subclass has
 * set it.
 */
package com.zalritro.baselibrary.application

import android.app.Application
import android.view.Gravity

import androidx.multidex.MultiDexApplication

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

open class BaseLibraryApplication : MultiDexApplication() {

    companion object {
        /**
         * Set in onCreate and cleared in onTerminate, so it is null before onCreate runs.
         */
        var mApplication: BaseLibraryApplication? = null
        fun getContext(): BaseLibraryApplication? {
            return mApplication
        }
        var lifeActivityCount = 0
    }

    protected var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, -1, -1)
        mApplication = this
        // Runs before the null check below, so a subclass can still assign lifecycleCallbacks here
        // and have it registered.
        initOther()
        val lifecycleCallbacks = this.lifecycleCallbacks
        if (lifecycleCallbacks != null) registerActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
    }

    open fun initOther() {}
    override fun onTerminate() {
        super.onTerminate()
        mApplication = null
    }
}
