package core.lambda

import core.lambda.a0_2
import core.lambda.x_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold steps over coroutine context elements that handle thread context elements.
 */
class FoldStep(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(acc: Any?, element: Any?): Any? {
        // The three kinds are shared through the companion singletons, so each fold step must keep
        // no state of its own.
        return when (kind) {
            0 -> {
                val e = element as CoroutineContext.Element
                // counts thread context elements (acc may be a boxed int)
                val count = acc as? Int ?: 1
                var out: Any? = acc
                if (e is ThreadContextElement<*>) {
                    out = if (count == 0) e else count + 1
                }
                // Elements that are not thread context elements pass acc through unchanged.
                out
            }
            1 -> {
                // first thread context element found
                val a = acc as ThreadContextElement<*>?
                val e = element as CoroutineContext.Element
                // Once acc is non-null it wins, so later thread elements never replace the first.
                a ?: (if (e is ThreadContextElement<*>) e else null)
            }
            else -> {
                // records each thread context element with its updated value
                val fa = acc as a0_2
                val e = element as CoroutineContext.Element
                // Index d is read, then advanced, so b and c get entries at the same index. Both
                // arrays must have room for every thread element in the context.
                if (e is ThreadContextElement<*>) {
                    val local = e as x_2
                    val resolved = local.i(fa.a)
                    val i = fa.d
                    fa.b[i] = resolved
                    fa.d = i + 1
                    fa.c[i] = local
                }
                fa
            }
        }
    }

    companion object {
        /**
         * JvmField exposes each instance as a static field instead of through a getter.
         */
        @JvmField
        val INTEGER_ADDER = FoldStep(0)
        @JvmField
        val ITEM_SELECTOR = FoldStep(1)
        @JvmField
        val STACK_COLLECTOR = FoldStep(2)
    }
}
