package core.lambda

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference that yields the simple class name of its receiver.
 */
class SimpleNameFunction(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(
    receiver,
    owner,
    name,
    signature,
    flags
) {
    /**
     * Returns the receiver's simple class name; the name and signature passed to the constructor
     * are not used here.
     */
    override fun get(): Any? {
        return receiver.javaClass.simpleName
    }
}
