/*
 * Wraps the one FrameLayout of activity_common, exposed both as the binding root and as the
 * fragment container; inflate builds the view and bind checks and casts it.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the one-container activity layout; the root is the fragment container.
 */
public final class ActivityCommonBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * The same FrameLayout as rootView, because the constructor assigns both from one argument.
     */
    public final FrameLayout fragmentContainer;

    public ActivityCommonBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
        this.fragmentContainer = frameLayout;
    }

    public static ActivityCommonBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ActivityCommonBinding((FrameLayout) view);
    }

    public static ActivityCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back for bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(com.csszy.swapout.R.layout.activity_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
