package app.change

import android.content.Intent
import com.zalvenor.kreplacement.ui.change.ChangeFragment
import com.zalvenor.kreplacement.ui.change.FlashLightActivity
import com.zalvenor.kreplacement.ui.change.ScreenLightActivity

/**
 * Kind selects the action. Kind 0 and any unknown kind both mark the tab-switch ad as handled.
 */
class ChangeFragmentAction(private val fragment: ChangeFragment, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        val host = fragment
        when (kind) {
            0 -> { ChangeFragment.viewModelOf(host).adHandled = true }
            1 -> {
                val ctx = host.requireContext()
                // the launcher's kind decides which light screen is opened
                when (FlashLightActivity.launcher.kind) {
                    // Only launcher kind 13 opens FlashLightActivity, and every other value opens
                    // ScreenLightActivity.
                    13 -> ctx.startActivity(Intent(ctx, FlashLightActivity::class.java))
                    else -> ctx.startActivity(Intent(ctx, ScreenLightActivity::class.java))
                }
            }
            else -> { ChangeFragment.viewModelOf(host).adHandled = true }
        }
    }
}
