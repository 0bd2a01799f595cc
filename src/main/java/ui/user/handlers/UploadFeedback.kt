package ui.user.handlers

import com.zalvenor.kreplacement.ui.user.FeedbackActivity

/**
 * The upload step of a feedback submission, run on the main thread. The app names no feedback
 * server, so nothing is sent: the step ends the "上传反馈中" loading dialog before the screen closes.
 */
fun uploadFeedback(activity: FeedbackActivity) {
    activity.dialog.dismiss()
}
