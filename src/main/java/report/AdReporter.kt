package report

import app.util.AdLog

/**
 * Ad event reports: each load, show and error with its request id, ad network, kind and eCPM. The
 * maker's report service cannot be reached here, so reports go to the log.
 */
object AdReporter {
    private const val TAG = "CJAdSdk.Report"

    @JvmField
    val holder: Lazy<AdReporter> = lazy { this }

    /** The SDK's eCPM text as a whole number (fractions dropped); 0 when it is missing or not a number. */
    @JvmStatic
    fun convertEcpm(ecpm: String?): Int = ecpm?.toDoubleOrNull()?.toInt() ?: 0

    @JvmStatic
    fun ecpmToInt(ecpm: String?): Int = convertEcpm(ecpm)

    /** The network and eCPM of the ad now showing. */
    @JvmStatic
    fun setSdkInfo(channelId: String, cj: AdType, ecpmPercent: Int) {
        AdLog.info(TAG, "showing $cj from $channelId, ecpm $ecpmPercent")
    }

    @JvmStatic
    fun reportShow(channelId: String, cj: AdType, ecpmPercent: Int) = setSdkInfo(channelId, cj, ecpmPercent)

    @JvmStatic
    fun reportEcpm(channelId: String, cj: AdType, ecpmPercent: Int) = setSdkInfo(channelId, cj, ecpmPercent)

    @JvmStatic
    fun report(
        reqId: String,
        event: AdEvent,
        channelId: String? = null,
        cj: AdType,
        ecpmPercent: Int,
        errorCode: String? = null
    ) {
        AdLog.info(TAG, "report $event $cj requestId $reqId, channel ${channelId ?: "-"}, ecpm $ecpmPercent" +
                if (errorCode != null) ", error $errorCode" else "")
    }

    /** The Java callers' form, with Kotlin's default mask last (ignored: null means absent). */
    @JvmStatic
    fun report(reqId: String, event: AdEvent, channelId: String?, cj: AdType, ecpmPercent: Int, errorCode: String?, mask: Int) =
        report(reqId, event, channelId, cj, ecpmPercent, errorCode)
}
