/*
 * Sets up process-wide libraries once, in onCreate, after the base class has run its own setup.
 * Koin starts with appModule so view models from the creator functions can get their dependencies.
 * The code then sets defaults for refresh headers, load-more views and the video player, followed
 * by storage, events, toasts, downloads, sharing, Umeng, Analysys and device utilities. Analysys
 * needs its debug mode and config set before init, and its upload URL and launch event set after
 * init.
 */
package com.ixlavia.app.app

import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.coder.zzq.smartshow.core.SmartShow
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.util.PickerInitHelper
import com.ixlavia.app.view.CustomLoadMoreView
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ArkKey
import com.ixlavia.base.ArkUrl
import com.ixlavia.base.DuBugTip
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.DialogX
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.zy.devicelibrary.UtilsApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class MyApplication : BaseApplication() {

    override fun onCreate() {
        // Runs the BaseApplication setup first, so everything below can rely on it.
        super.onCreate()
        //全局选择器初始化
        PickerInitHelper.initDefaultPicker(applicationContext)

        //获取前台Activity
        ActivityHelper.init(this)
        DialogX.init(this);
        // Registers appModule as the global Koin context; anything resolved through Koin before
        // this point fails.
        startKoin {
            //使用Koin打印日志 (errors: at INFO, Koin 2.1 times module loading with the Kotlin 1.3 clock API,
            // which current Kotlin no longer has, and startKoin would throw)
            androidLogger(Level.ERROR)
            //提供Android context
            androidContext(this@MyApplication)
            //声明使用的 Module 列表
            modules(appModule)
        }


        //全局默认刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.color_333)
            // The returned header is used by every SmartRefreshLayout that sets none of its own,
            // after the layout is tinted white with color_333 as its accent.
            ClassicsHeader(context)
        }
        //全局的自定义
        LoadMoreModuleConfig.defLoadMoreView = CustomLoadMoreView()
        //===================基础配置=======================
        //全局key-value组件
        MMKV.initialize(this)
        //全局Event组件
        LiveEventBus.config()
        //全局提示框/加载框
        SmartShow.init(this)
        //全局下载组件
        FileDownloader.setupOnApplicationOnCreate(this)

        //===================视频播放器=======================

        //播放器初始化
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                // exo播放器
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )

        //===================分享SDK=======================

        ManifestPlaceholdersUtil.getInstance().setApplication(this)

        //===================友盟=======================
        val context = this
        // Only pre-initialises Umeng, with the key and channel from BaseConstants.
        UMConfigure.preInit(
            context,
            BaseConstants.UMENG_APPKEY, BaseConstants.UMENG_CHANNEL
        )
        //===================埃科=======================

        if (DuBugTip) {
            // DuBugTip picks mode 2, otherwise mode 0; this is set before AnalysysAgent.init so it
            // applies from the start.
            AnalysysAgent.setDebugMode(context, 2)
        } else {
            AnalysysAgent.setDebugMode(context, 0)
        }

        // 调用init方法前，预置配置项
        val config = AnalysysConfig()
        // 必设参数——设置AppKey
        config.setAppKey(ArkKey)

        // 可设参数——设置渠道
        config.setChannel("default")

        // 可选参数——是否支持全埋点
        config.setAutoTrackClick(true)
        config.setAutoTrackFragmentPageView(true)
        config.setAutoTrackPageView(true)
        // Reads the config built above, so every setter must run before this call.
        AnalysysAgent.init(context, config)
        // The upload address is set after init, from ArkUrl.
        AnalysysAgent.setUploadURL(context, ArkUrl)
        // The launch event is recorded last, once the agent is initialised and knows where to
        // upload.
        AnalysysHelper.trackAppLaunch(context)

        //===================设备工具库=======================
        UtilsApp.init(this)

    }


    companion object {
        /**
         * Shared by the whole process, starts true on each launch, and any code can change it.
         */
        var flag:Boolean = true
    }


}
