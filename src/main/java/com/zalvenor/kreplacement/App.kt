/*
 * Application entry point that starts Koin, sets up the SDK component and installs it as the
 * process-wide uncaught exception handler, then may start media scanning. The synchronized lazy
 * sdkComponent is first created in onCreate, and its appComponent supplies the values initSdk
 * packs into an AppConfig for SdkContext. Media data loads only with privacy consent and all-files
 * storage access. Memory callbacks release Glide's in-memory image cache.
 */
package com.zalvenor.kreplacement

import android.Manifest
import android.app.Application
import android.util.Log
import app.ad.init.SdkContext
import android.os.Environment
import app.component.AppComponent
import app.component.SdkComponent
import app.config.AppConfig
import app.di3.ViewModelInitializer
import app.factory.CallbackDispatcherFactory
import app.scan.MediaDataManager
import app.scope.FragmentScopeProvider
import app.ui.CallbackDispatcher
import com.bumptech.glide.Glide
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin

class App : Application(), KoinComponent, CallbackDispatcherFactory {
    private val sdkComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SdkComponent()
    }
    private val lazyProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SdkComponent()
    }
    override fun createCallbackDispatcher(): CallbackDispatcher {
        return FragmentScopeProvider.createDispatcher()
    }

    override fun onCreate() {
        super.onCreate()
        // Koin starts before the SDK component is used, so its definitions are available.
        startKoin(ViewModelInitializer(this, 1))
        // 注册 Activity 栈管理
        sdkComponent.init(this)
        initSdk(this, sdkComponent.appComponent.value)
        // SdkComponent serves as a Thread.UncaughtExceptionHandler, so crashes on any thread
        // without a handler reach it.
        Thread.setDefaultUncaughtExceptionHandler(sdkComponent)
        // Both privacy consent and all-files access are required; if either is missing, no media
        // data is loaded here.
        if (AdLocalCache.isPrivacyAgree() && Environment.isExternalStorageManager()){
            Log.d("TAG", "create: ${SdkComponent::class.java.simpleName}")
            MediaDataManager.instance.loadData(baseContext)
        }
    }
    private fun initSdk(app: Application, builder: AppComponent) {
        val appConfig = with(builder) {
            AppConfig(
                appInfo = appInfoLazy.value,
                adParam = adParams.value,
                adBlock = stopRepository,
                pkgChannel = channelInfo.value,
                adUiStateInfo = adUiState.value,
                optionalInfo = optionalInfo
            )
        }
        SdkContext.init(app, appConfig)
    }


    override fun onLowMemory() {
        super.onLowMemory()
        // 释放缓存，清空 Glide 的内存缓存
        Glide.get(this).clearMemory()
    }

    /**
     * When the UI becomes hidden, the whole Glide memory cache is cleared, and trimMemory then
     * applies the level.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // 根据 level 判断内存压力
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // 界面已不可见，清空 Glide 的内存缓存
            Glide.get(this).clearMemory()
        }
        // 按 level 让 Glide 裁剪内存
        Glide.get(this).trimMemory(level)

    }

}
