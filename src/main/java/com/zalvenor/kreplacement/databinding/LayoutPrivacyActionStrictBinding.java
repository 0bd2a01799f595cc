/*
 * Holds the root layout and check box of the strict privacy action layout; getRoot exposes the
 * root as a plain View.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class LayoutPrivacyActionStrictBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkBox;

    /**
     * Of the four views passed, only the root and the check box are stored in fields.
     */
    public LayoutPrivacyActionStrictBinding(ConstraintLayout constraintLayout, ShapeTextView shapeTextView, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.checkBox = appCompatCheckBox;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
