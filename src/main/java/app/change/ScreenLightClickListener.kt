/*
 * Handles clicks on the screen-light screen: type 0 finishes the activity, while type 1 and every
 * other code call ScreenLightActivity.onLightClick with the activity.
 */
package app.change

import android.view.View

import com.zalvenor.kreplacement.ui.change.ScreenLightActivity

class ScreenLightClickListener(val activity: ScreenLightActivity, val type: Int): (View) -> Unit {
    override fun invoke(view: View) {
        when(type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                ScreenLightActivity.onLightClick(activity)
            }
            else -> {
                ScreenLightActivity.onLightClick(activity)
            }
        }
    }
}
