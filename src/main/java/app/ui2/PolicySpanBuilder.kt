/*
 * Appends the consent sentence piece by piece: a lead-in chosen by isFullVersion, then two
 * bracketed titles, each with its own PolicyLinkSpanAction so they open different pages.
 */
package app.ui2

import android.content.Context

class PolicySpanBuilder(
    private val isFullVersion: Boolean, private val context: Context, private val config: PrivacyUrlConfig,
) : (f8.b) -> Unit {
    override fun invoke(span: f8.b) {
        z7.g1_2.u(span, if (this.isFullVersion) "" else "查看完整版", f8.c.a)
        z7.g1_2.u(span, "《用户协议》", PolicyLinkSpanAction(this.context, this.config, 0))
        z7.g1_2.u(span, "和", f8.c.a)
        z7.g1_2.u(span, "《隐私政策》", PolicyLinkSpanAction(this.context, this.config, 1))
    }
}
