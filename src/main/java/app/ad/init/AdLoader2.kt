package app.ad.init

import android.app.Activity

/** Loads one ad for the activity; resumes with AdSuccess or AdFailure. */
interface AdLoader2 {
    suspend fun load(activity: Activity): Any?
}
