/*
 * Wraps a target and a kind as a no-argument function; invoking it reads the target's class in
 * every branch and then returns Unit.
 */
package app.ad

import kotlin.jvm.internal.Lambda

class CleanupAction(
    val target: CleanupTarget,
    val kind: Int
) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any {
        // Every kind only touches the target; no further work is done.
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> target.javaClass
                    else -> target.javaClass
                }
            }
            else -> {
                when (kind) {
                    0 -> target.javaClass
                    else -> target.javaClass
                }
            }
        }
        // Callers get Unit whatever the kind, so the result carries no information.
        return Unit
    }
}
