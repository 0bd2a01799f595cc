/*
 * Holds typed references to the memory cleanup layout's views: three option rows, an ad frame, a
 * usage row, a seek bar and three labels. It has no inflate or bind of its own, so whoever builds
 * it must find every view and pass it in. The constructor stores them as given, and getRoot
 * returns the RelativeLayout.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.csszy.swapout.R;

/**
 * Binding for the memory cleanup tab; MemoryCleanupFragment.inflateBinding looks the views up itself.
 */
public final class FragmentMemoryCleanupBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final ShapeLinearLayout btnMemory1;
    public final ShapeLinearLayout btnMemory2;
    public final ShapeLinearLayout btnMemory3;
    public final FrameLayout flAd;
    public final ShapeLinearLayout llMemory;
    public final AppCompatSeekBar sbMemory;
    public final TextView tvMemory;
    public final TextView tvMemoryTips;
    public final TextView tvMemoryUse;
    /**
     * Checks nothing, so a null passed in stays in its field and only fails when that field is
     * used.
     */
    public FragmentMemoryCleanupBinding(RelativeLayout rootView, ShapeLinearLayout btnMemory1, ShapeLinearLayout btnMemory2, ShapeLinearLayout btnMemory3, FrameLayout flAd, ShapeLinearLayout llMemory, AppCompatSeekBar sbMemory, TextView tvMemory, TextView tvMemoryTips, TextView tvMemoryUse) {
        this.rootView = rootView;
        this.btnMemory1 = btnMemory1;
        this.btnMemory2 = btnMemory2;
        this.btnMemory3 = btnMemory3;
        this.flAd = flAd;
        this.llMemory = llMemory;
        this.sbMemory = sbMemory;
        this.tvMemory = tvMemory;
        this.tvMemoryTips = tvMemoryTips;
        this.tvMemoryUse = tvMemoryUse;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
