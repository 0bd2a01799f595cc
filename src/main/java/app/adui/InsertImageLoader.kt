package app.adui

import app.ad.init.SdkContext
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import v7.h_2
import w7.m0_2

internal suspend fun LocalInsertAdActivity.insertImageLoader(scope: CoroutineScope) {
    // 加载广告
    val asyncTop = scope.async(m0_2.b) {
        SdkContext.getImageLoader()
            .loadBitmap(this@insertImageLoader, insertBean.topUrl)
    }

    // awaitAll rethrows a failed loadBitmap, so a load error is only logged and topImageView stays
    // as it was.
    try {
        val awaitAll = awaitAll(asyncTop)
        // A null bitmap skips showImage.
        awaitAll.getOrNull(0)?.run {
            SdkContext.getImageLoader()
                .showImage(
                    this,
                    topImageView,
                    insertBean.topUrl?.let { h_2.J0(it, ".gif", false) } == true
                )
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
