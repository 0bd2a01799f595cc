/*
 * Fold operations chosen by kind: kind 0 joins elements into a comma-separated string, and any
 * other kind merges one element into an accumulated context. The companion holds one shared
 * instance of each.
 */
package coroutine

class ContextFolder(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val acc = p1 as String
                val element = p2 as ContinuationResult
                
                if (acc.isEmpty()) {
                    element.toString()
                } else {
                    acc + ", " + element
                }
            }
            else -> {
                val acc = p1 as CoroutineContext
                val element = p2 as ContinuationResult
                
                var result: CoroutineContext = element
                // Removing the element's key first makes the new element replace any earlier one
                // with that key.
                val removed = acc.minusKey(element.key)
                
                // If nothing else remains, the result is the element alone.
                if (removed !== EmptyCoroutineContext) {
                    // an interceptor is always moved to the outermost position
                    val interceptor = removed[InterceptorKey.Key] as InterceptorElement?
                    
                    if (interceptor == null) {
                        result = CombinedContext(element, removed)
                    } else {
                        val left = removed.minusKey(InterceptorKey.Key)
                        
                        if (left === EmptyCoroutineContext) {
                            // Example: when acc holds only interceptor i and the element is e,
                            // removed is i and left is empty, so the result puts i outside e.
                            result = CombinedContext(interceptor, result)
                        } else {
                            result = CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
                
                result
            }
        }
    }

    companion object {
        @JvmField
        val namesJoiner = ContextFolder(0)
        @JvmField
        val contextCombiner = ContextFolder(1)
    }
}
