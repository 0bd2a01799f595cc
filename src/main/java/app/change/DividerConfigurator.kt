/*
 * Sets a fixed divider size on each DefaultDecoration it is applied to, and two shared instances
 * carry the sizes 28 and 12.
 */
package app.change

import com.zalvenor.kreplacement.extensions.DefaultDecoration

class DividerConfigurator(private val insetDp: Int) : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDividerSize(insetDp)
    }

    companion object {
        val insetDivider = DividerConfigurator(28)
        val compactDivider = DividerConfigurator(12)
    }
}
