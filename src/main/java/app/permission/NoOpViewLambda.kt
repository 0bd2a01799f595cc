package app.permission

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Stateless click handler for views that does nothing.
 */
object NoOpViewLambda : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * Accepts the click and ignores it, so one shared instance serves every view.
     */
    override fun invoke(view: View) {
    }
}
