package app.config

import v1.AdParamsProvider
import v1.AdUiState
import v1.AppInfoProvider
import v1.SplashAdView

/** The SDK config under the names the app gives its parts. */
fun AppConfig(
    appInfo: AppInfoProvider,
    adParam: AdParamsProvider,
    adBlock: StopRepository,
    pkgChannel: String,
    adUiStateInfo: SplashAdView,
    optionalInfo: AdUiState?
): AppConfig = AppConfig(appInfo, adParam, adBlock, adUiStateInfo, optionalInfo, pkgChannel)
