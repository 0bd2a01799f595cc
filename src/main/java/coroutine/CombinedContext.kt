/*
 * Immutable chain of coroutine context elements: element is the outermost entry and left holds the
 * rest, ending in a single element. Lookups and equality walk the chain iteratively. Removal
 * rebuilds only what changed, and plus hands merging to CoroutineUtils.addContexts.
 */
package coroutine

import java.io.Serializable

class CombinedContext(
    val element: ContinuationResult,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <R> fold(initial: R, operation: (R, ContinuationResult) -> R): R {
        // Left is folded first, so the innermost element reaches operation first and this element
        // last.
        return operation(left.fold(initial, operation), element)
    }

    override fun get(key: CoroutineContextKey): ContinuationResult? {
        var current: CombinedContext = this
        
        while (true) {
            val value = current.element.get(key)
            // The first non-null hit wins, so an outer element hides a deeper one with the same
            // key.
            if (value != null) {
                return value
            }
            
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                return next.get(key)
            }
        }
    }

    override fun minusKey(key: CoroutineContextKey): CoroutineContext {
        val foundElement = element.get(key)
        if (foundElement != null) {
            // Dropping only this element assumes each key appears at most once in the chain.
            return left
        }
        val remainingLeft = left.minusKey(key)
        
        // The identity check returns this unchanged when the key was absent; a left that empties
        // collapses to the bare element.
        return when {
            remainingLeft === left -> this
            remainingLeft is EmptyCoroutineContext -> element
            else -> CombinedContext(element, remainingLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return CoroutineUtils.addContexts(this, context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        
        if (other !is CombinedContext) {
            return false
        }

        // number of elements in the chain; the innermost left is a single element
        fun countElements(ctx: CombinedContext): Int {
            // Starts at 2 for this element plus its innermost left; each nested CombinedContext
            // adds one, so (a, (b, c)) counts 3.
            var count = 2
            var current = ctx
            
            while (true) {
                val leftContext = current.left
                current = leftContext as? CombinedContext ?: break
                count = count + 1
            }
            
            return count
        }

            
        if (countElements(this) != countElements(other)) {
            return false
        } else {
            var current = this
            
            while (true) {
                // With equal sizes and unique keys, finding every element of this in other means
                // both hold the same set, in any order.
                if (other[current.element.key] != current.element) {
                    return false
                }
                
                val currentLeft = current.left
                val next = currentLeft as? CombinedContext ?: break
                current = next
            }
            
            val lastLeft = current.left as ContinuationResult
            return other.get(lastLeft.key) == lastLeft
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("", ContextFolder.namesJoiner) + "]"
    }
}
