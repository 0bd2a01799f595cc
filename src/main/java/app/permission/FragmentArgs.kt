package app.permission

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Owner producer of a fragment's view model: the fragment itself, so the view model lives as long
 * as the fragment. kind is the caller's number, the same one its FragmentViewModelFactory gets.
 */
class FragmentArgs(@JvmField val fragment: Fragment, @JvmField val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment

    /**
     * `by FragmentArgs`: an Int argument of a fragment, kept in its arguments under the property's
     * name ("loadType"); 0 until set.
     */
    companion object : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
            thisRef.arguments?.getInt(property.name) ?: 0

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putInt(property.name, value)
        }
    }
}
