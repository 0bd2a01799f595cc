/*
 * Supplies a fresh sparse container on each call: kind 0 yields a SparseIntArray and any other
 * kind a SparseArray, with one shared factory exposed per kind.
 */
package app.list

import android.util.SparseArray
import android.util.SparseIntArray
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Callback

class SparseContainerFactory(val kind: Int) : Lambda<Any>(0), Callback<Any> {

    companion object {
        @JvmField
        val intArrayFactory = SparseContainerFactory(0)
        @JvmField
        val sparseArrayFactory = SparseContainerFactory(1)
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> SparseIntArray()
            else -> SparseArray<Any>()
        }
    }
}
