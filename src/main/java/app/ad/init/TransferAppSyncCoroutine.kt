package app.ad.init

import android.app.Activity

/**
 * The ad step before a gated action: the interstitial of the given kind is shown (or none, when
 * there is no ad) and then the action runs. onError takes a failure code for loaders that report
 * one; the interstitial facade reports none.
 */
object TransferAppSyncCoroutine {
    @JvmStatic
    fun request(kind: Int, activity: Activity, onSuccess: Function0<*>, onError: Function1<Any?, *>) {
        AdLoader.showInterstitial(kind, activity, null, onSuccess)
    }
}
