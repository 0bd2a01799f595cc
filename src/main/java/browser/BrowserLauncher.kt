package browser

import android.content.Context
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity

/**
 * Opens a web page (agreement, privacy policy, filing system) in the app's own browser screen.
 */
object BrowserLauncher {
    @JvmStatic
    fun start(context: Context, url: String, title: String) {
        SimpleBrowserActivity.start(context, url, title)
    }
}
