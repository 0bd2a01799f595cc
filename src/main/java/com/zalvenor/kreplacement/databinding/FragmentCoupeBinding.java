/*
 * Holds the root, an ad FrameLayout and five ShapeConstraintLayout cards of a screen. Instances
 * come only from the constructor: no lookup, null check or cast happens here, so the caller must
 * pass every view, already found.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeConstraintLayout;
import com.csszy.swapout.R;

/**
 * Binding for the five-card screen; CoupeFragment.inflateBinding looks the views up itself.
 */
public final class FragmentCoupeBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ShapeConstraintLayout clCoupe;
    public final ShapeConstraintLayout clCoupe2;
    public final ShapeConstraintLayout clCoupe3;
    public final ShapeConstraintLayout clCoupe4;
    public final ShapeConstraintLayout clCoupe5;
    /**
     * The fields are stored exactly as passed, in parameter order, and clCoupe through clCoupe5
     * each keep their own argument.
     */
    public FragmentCoupeBinding(ConstraintLayout rootView, FrameLayout adContainer, ShapeConstraintLayout clCoupe, ShapeConstraintLayout clCoupe2, ShapeConstraintLayout clCoupe3, ShapeConstraintLayout clCoupe4, ShapeConstraintLayout clCoupe5) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.clCoupe = clCoupe;
        this.clCoupe2 = clCoupe2;
        this.clCoupe3 = clCoupe3;
        this.clCoupe4 = clCoupe4;
        this.clCoupe5 = clCoupe5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // This returns whatever root the constructor was given.
        return this.rootView;
    }
}
