package app.permission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a fragment's view model: the fragment itself, so the view model lives as long
 * as the fragment. kind is the caller's number, the same one its FragmentViewModelFactory gets.
 */
public final class FragmentArgs implements Function0<ViewModelStoreOwner> {
    public final Fragment fragment;
    public final int kind;

    public FragmentArgs(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return fragment;
    }
}
