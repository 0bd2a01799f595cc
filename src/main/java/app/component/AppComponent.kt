package app.component

import android.app.Application
import app.config.StopRepository
import org.koin.core.context.GlobalContext
import v1.AdParamsProvider
import v1.AdUiState
import v1.AppInfoProvider
import v1.SplashAdView

/**
 * The parts of the SDK config, from the container: the project and ad properties loaded at the
 * Koin start (project.properties, ad.properties) and the channel repository.
 */
class AppComponent(private val app: Application) {
    private val koin get() = GlobalContext.get()

    private fun property(key: String): String =
        koin.getProperty<String>(key) ?: error("property $key is not set")

    val appInfoLazy: Lazy<AppInfoProvider> = lazy {
        AppInfoProvider(app, property("appClient"), property("projectId"))
    }

    val adParams: Lazy<AdParamsProvider> = lazy {
        AdParamsProvider(property("appId"), property("splashAdId"), property("rewardAdId"),
            property("insertAdId"), property("feedAdId"))
    }

    val stopRepository: StopRepository
        get() = koin.get()

    /** The Umeng app key the SDK reports under. */
    val channelInfo: Lazy<String> = lazy { property("umengAppKey") }

    val adUiState: Lazy<SplashAdView> = lazy { SplashAdView() }

    val optionalInfo: AdUiState? = null
}
