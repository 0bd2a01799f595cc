/*
 * Loads the insert ad's top image on the IO dispatcher within the given scope, then shows it in
 * topImageView, marked as animated only when the URL contains ".gif" with matching case;
 * exceptions are printed, not rethrown.
 */
package app.adui

import app.ad.init.SdkContext
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Dispatchers

internal suspend fun LocalInsertAdActivity.insertImageLoader(scope: CoroutineScope) {
    // 加载广告
    val asyncTop = scope.async(Dispatchers.IO) {
        SdkContext.getImageLoader()
            .loadBitmap(this@insertImageLoader, insertBean.topUrl)
    }

    try {
        val awaitAll = awaitAll(asyncTop)
        // A null result leaves the image view untouched.
        awaitAll.getOrNull(0)?.run {
            SdkContext.getImageLoader()
                .showImage(
                    this,
                    topImageView,
                    insertBean.topUrl?.let { it.contains(".gif", false) } == true
                )
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
