package app.ad.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import adswitch.SwitchError
import adswitch.SwitchResult
import app.config.AppConfig
import app.util.AdLog
import channel.ChannelInfo
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.csszy.swapout.R
import com.ralterix.android.ad.core.splash.SplashAdManager
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The ad SDK's state. The app's first init call starts it: the activity watchers are registered,
 * the ad switch result is combined with the privacy consent (PrivacyStateCollector) and handed to
 * AdSwitchHandler, and each init result goes to InitStateHandler. AdSwitchHandler's own init calls
 * then start the SDK itself.
 */
object SdkContext {
    private const val TAG = "CJAdSdk.Init"

    private var scope: CoroutineScope? = null
    private var application: Application? = null
    private var sdkConfig: SdkConfig? = null
    private val holder = Holder()
    private val state = State()

    /** The ad switch. The maker's switch service cannot be reached here, so it reports an error. */
    @JvmField
    val switchFlow = MutableStateFlow<SwitchResult>(SwitchError("ad switch service unreachable"))

    /** The privacy consent as read at init. */
    @JvmField
    val privacyFlow = MutableStateFlow(false)

    /** The business id of the ad config; activities watch it while it is empty. */
    @JvmField
    val businessId = MutableStateFlow(AdConfigCache.businessId)

    /** The latest init result, null until there is one. */
    @JvmField
    val initState = MutableStateFlow<InitResult?>(null)

    /** The scope the business-id watchers run in: the process's. */
    @JvmField
    val businessIdFlow: Lazy<LifecycleCoroutineScope> = lazy { ProcessLifecycleOwner.get().lifecycleScope }

    /** In compliance mode the result is published without starting the SDK. */
    @JvmField
    val compliantHandler = CompliantHandler { result -> initState.value = result }

    private var splashManager: SplashAdManager? = null

    private val imageLoader = ImageLoader()

    /** The app's call (a new application) starts the SdkContext; later calls start the SDK. */
    @JvmStatic
    fun init(context: Context, appConfig: AppConfig) {
        if (application !== context.applicationContext) {
            start(context, appConfig)
        } else {
            startSdk(context)
        }
    }

    private fun start(context: Context, appConfig: AppConfig) {
        val application = context.applicationContext as Application
        this.application = application
        splashManager = null
        initState.value = null
        scope?.cancel()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        this.scope = scope
        val ads = appConfig.adParamsProvider
        sdkConfig = SdkConfig(ads.appId, ads.splashAdId, ads.rewardAdId, ads.insertAdId,
            (appConfig.channelInfoProvider as ChannelInfo).channel)
        application.registerActivityLifecycleCallbacks(AdLifecycleCallbacks())
        application.registerActivityLifecycleCallbacks(holder)
        privacyFlow.value = AdLocalCache.isPrivacyAgree()
        val collector = PrivacyStateCollector(3, null)
        val switchHandler = AdSwitchHandler(context, appConfig, null)
        combine(switchFlow, privacyFlow) { switch: SwitchResult, agreed: Boolean ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.invoke(switch, agreed, cont) }
        }.onEach { pair: Any? ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> switchHandler.invoke(pair, cont) }
        }.launchIn(scope)
        val stateHandler = InitStateHandler(2, null)
        initState.filterNotNull().onEach { result: InitResult ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> stateHandler.invoke(result, cont) }
        }.launchIn(scope)
    }

    private fun startSdk(context: Context) {
        val config = TTAdConfig.Builder()
            .appId(getConfig().appId)
            .appName(context.getString(R.string.app_name))
            .build()
        TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
            override fun success() {
                initState.value = InitSuccess.INSTANCE
            }

            override fun fail(code: Int, msg: String?) {
                initState.value = InitError(code, msg)
            }
        })
        AdLog.info(TAG, "ad sdk init requested.")
    }

    /** Before init there are no slots: every slot id is empty. */
    @JvmStatic
    fun getConfig(): SdkConfig = sdkConfig ?: SdkConfig("", "", "", "", "")

    @JvmStatic
    fun config(): SdkConfig = getConfig()

    @JvmStatic
    fun getSplashManager(): SplashAdManager =
        splashManager ?: SplashAdManager(application!!).also { splashManager = it }

    @JvmStatic
    fun getImageLoader(): ImageLoader = imageLoader

    fun currentHolder(): Holder = holder

    fun state(): State = state

    /** Follows the resumed activity, for the ad views that attach to it. */
    class Holder : Application.ActivityLifecycleCallbacks {
        var activityRef: WeakReference<Activity?> = WeakReference(null)

        override fun onActivityResumed(activity: Activity) {
            activityRef = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** UI state of the ad shows: the tip view shown over a playing reward ad. */
    class State {
        var uiState: UiState? = UiState()
    }

    class UiState {
        var binding: ViewBinding? = null
    }

    /** Loads ad images with Glide. */
    class ImageLoader {
        /** Blocks until loaded: call it off the main thread. A null url gives null. */
        fun loadBitmap(context: Context, url: String?): Bitmap? =
            if (url.isNullOrEmpty()) null else Glide.with(context).asBitmap().load(url).submit().get()

        fun showImage(bitmap: Bitmap, view: ImageView, isGif: Boolean) {
            view.setImageBitmap(bitmap)
        }
    }
}
