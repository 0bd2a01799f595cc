package app.adui

import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import kotlinx.coroutines.launch

/** Joins the local insert ad activity with the app's pieces: close, close feedback, sound, the top image. */
object InsertActivityHost {
    @JvmStatic
    fun attach(activity: LocalInsertAdActivity) {
        activity.closeView.setOnClickListener(LocalInsertAdClickListener(activity, 0))
        activity.feedbackView.setOnClickListener(LocalInsertAdClickListener(activity, 1))
        activity.muteView.setOnClickListener(LocalInsertAdClickListener(activity, 2))
        activity.lifecycleScope.launch { activity.insertImageLoader(this) }
    }
}
