package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer of a view model shared by the fragments of one activity: the fragment's activity.
 * kind is the caller's number, the same one its FragmentViewModelFactory gets.
 */
class FragmentOwnerProducer(val fragment: Fragment, val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.requireActivity()
}
