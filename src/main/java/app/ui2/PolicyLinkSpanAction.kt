/*
 * Configures one link span of the consent text: both branches store the same primaryBlue color
 * into b and differ only in the OpenPolicyPageAction index stored into n, so index 0 links the
 * user agreement and any other value the privacy policy.
 */
package app.ui2

import android.content.Context
import com.csszy.swapout.R

class PolicyLinkSpanAction(
    private val context: Context,
    private val config: PrivacyUrlConfig,
    private val index: Int,
) : (f8.b) -> Unit {

    override fun invoke(p1: f8.b) {
        val spanBuilder = p1
        when (this.index) {
            0 -> {
                spanBuilder.b = z5.c.i().getColor(R.color.primaryBlue)
                spanBuilder.n = OpenPolicyPageAction(this.context, this.config, 0)
            }
            else -> {
                spanBuilder.b = z5.c.i().getColor(R.color.primaryBlue)
                spanBuilder.n = OpenPolicyPageAction(this.context, this.config, 1)
            }
        }
    }
}
