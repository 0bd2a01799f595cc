package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;

/**
 * What the app picker's rows hand to their check box listener: the picker whose selection they
 * change.
 */
public final class ApkAdapterCallback {
    public final ChangeAppFragment fragment;

    public ApkAdapterCallback(ChangeAppFragment fragment) {
        this.fragment = fragment;
    }
}
