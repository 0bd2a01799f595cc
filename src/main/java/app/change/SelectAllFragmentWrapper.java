/*
 * Holds a final reference to a SelectAllFragment and provides nothing beyond that field.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.SelectAllFragment;

public final class SelectAllFragmentWrapper {
    public final SelectAllFragment fragment;

    public SelectAllFragmentWrapper(SelectAllFragment fragment) {
        this.fragment = fragment;
    }
}
