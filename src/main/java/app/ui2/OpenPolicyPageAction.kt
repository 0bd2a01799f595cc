/*
 * Opens one of the two policy pages from PrivacyUrlConfig in SimpleBrowserActivity, passing a page
 * title along with the URL; the index fixed at construction picks serviceUrl or policyUrl.
 */
package app.ui2

import android.content.Context
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity

// index 0 opens the user agreement, anything else the privacy policy.
class OpenPolicyPageAction(
        private val context: Context, private val config: PrivacyUrlConfig, private val index: Int,
        ) : () -> Unit {
    override fun invoke() {
        // Only 0 selects the user agreement; any other value, negatives included, opens the
        // privacy policy.
        when (index) {
            0 -> SimpleBrowserActivity.start(
                    this.context,
                    this.config.serviceUrl,
                    "用户协议"
                                         )
            else -> SimpleBrowserActivity.start(
                    this.context,
                    this.config.policyUrl,
                    "隐私政策"
                                         )
        }
    }
}
