/*
 * Waits 666 ms, runs uploadFeedback on the main thread, waits another 222 ms, then closes the
 * feedback activity.
 */
package ui.user.handlers

import com.zalvenor.kreplacement.ui.user.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun submitFeedbackAction(activity: FeedbackActivity) {
    delay(666L)
    withContext(Dispatchers.Main) {
        uploadFeedback(activity)
    }
    delay(222L)
    activity.finish()
}
