/*
 * Holds a fragment and a position for an AdapterCallback; it declares only these two fields and no
 * behavior.
 */
package app.change;

import app.adapter.AdapterCallback;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

public final class FragmentAction implements AdapterCallback {
    public final int position;
    public final BaseFragment fragment;

    public FragmentAction(BaseFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }
}
