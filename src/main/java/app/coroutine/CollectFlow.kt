package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Collects the flow, handing each value to a suspend block written as a Function2 (value, continuation). */
suspend fun <T> Flow<T>.collectFlow(action: Function2<T, Continuation<Unit>, Any?>) {
    collect { value -> suspendCoroutineUninterceptedOrReturn<Unit> { cont -> action.invoke(value, cont) } }
}
