/*
 * Handles the feedback page's clicks: type 0 closes the page, and any other type submits feedback
 * only when at least one of the three problem-type boxes is checked.
 */
package ui.user.handlers

import androidx.lifecycle.lifecycleScope
import com.zalvenor.kreplacement.ui.user.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackClickListener(
    private val activity: FeedbackActivity,
    private val type: Int
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (type) {
            0 -> activity.finish()
            else -> {
                val hasType = activity.binding.firstTypeCheck.isChecked ||
                        activity.binding.secondTypeCheck.isChecked ||
                        activity.binding.thirdTypeCheck.isChecked
                if (hasType) {
                    activity.dialog.showLoading("上传反馈中", true)
                    // The submission runs on the IO dispatcher inside the activity's lifecycle
                    // scope, so it is cancelled with the activity; submitFeedbackAction switches
                    // to Main for the upload itself.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        submitFeedbackAction(activity)
                    }
                } else {
                    com.bumptech.glide.f.B(activity, "请选择问题类型")
                }
            }
        }
    }
}
