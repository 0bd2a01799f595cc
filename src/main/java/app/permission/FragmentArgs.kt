package app.permission

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Owner producer of a fragment's view model, by the caller's number (the same one its
 * FragmentViewModelFactory gets): 7 and 22, the tab-switch ad state, share the hosting activity's
 * (the main screen's tab listener reads it there); any other kind is the fragment itself, so the
 * view model lives as long as the fragment.
 */
class FragmentArgs(@JvmField val fragment: Fragment, @JvmField val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = if (kind == 7 || kind == 22) fragment.requireActivity() else fragment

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
