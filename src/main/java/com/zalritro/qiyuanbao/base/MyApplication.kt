/*
 * Sets up app-wide services and third-party SDKs through the base application's initOther hook.
 * Covered are key-value storage, routing, logging, instant messaging, analytics, crash reporting,
 * social sharing and toast styling. Hawk is set up first, before routing and IM. Routing is then
 * built by initARouter. It loads the generated root class for each module in a fixed list,
 * registers every route group it names, and only then calls ARouter.init.
 */
package com.zalritro.qiyuanbao.base

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.application.BaseLibraryApplication
import com.zalritro.commonlibrary.im.ImHelper
import com.orhanobut.hawk.Hawk
import com.tencent.bugly.Bugly
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI

class MyApplication : BaseLibraryApplication() {

    override fun initOther() {
        Hawk.init(this).build()
        initARouter()
        // Logging stays switched on, but the next call turns console output off.
        LogUtils.getConfig().setLogSwitch(true)
        // 设置 log 日志输出开关
        LogUtils.getConfig().setConsoleSwitch(false)

        //初始化IM
        ImHelper.init(this)

        //友盟SDK初始化
        UMConfigure.setProcessEvent(true) //支持多进程打点

        //Bugly初始化
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", AppUtils.isAppDebug())
        //初始化SDK
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "channel");
        //微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.zalritro.qiyuanbao.fileProvider");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        // QQ gets the same file provider authority as WeChat, so both share platforms use one
        // provider.
        PlatformConfig.setQQFileProvider("com.zalritro.qiyuanbao.fileProvider");

        // 设置友盟日志开关
        UMConfigure.setLogEnabled(true)

        // 页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)

        // 腾讯sdk权限授权
        Tencent.setIsPermissionGranted(true);

        //使用之前必须要要先初始化代码
        UMShareAPI.get(this);

        // 设置弹窗背景色
        ToastUtils.getDefaultMaker()
            .setBgColor(ContextCompat.getColor(this, R.color.transparent_80))
        // The text colour comes from this app's own resources, while the background colour above
        // comes from the base library's.
        ToastUtils.getDefaultMaker()
            .setTextColor(ContextCompat.getColor(this, com.zalritro.qiyuanbao.R.color.white))

    }

    /**
     * A module missing from the classpath makes Class.forName throw, which stops start-up.
     */
    private fun initARouter() {
        // Debug mode must be turned on before ARouter.init is called.
        ARouter.openDebug()
        // ARouter looks for its tables by scanning the dex files, which a JVM host has none of:
        // register every root table's groups by name first.
        for (module in listOf("arouterapi", "app", "baselibrary", "company", "order", "user")) {
            // The class name is a fixed prefix plus the module name. For "user" it becomes
            // ARouter$$Root$$user.
            val root = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$" + module)
                .newInstance() as IRouteRoot
            val groups = HashMap<String, Class<out IRouteGroup>>()
            // loadInto fills the map with group names mapped to group classes.
            root.loadInto(groups)
            // Each group class is instantiated and registered under its name, so navigation can
            // find it without the dex scan.
            groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.newInstance()) }
        }
        // This runs after the manual registration, so every group is already present when ARouter
        // initializes.
        ARouter.init(this)
    }

}
