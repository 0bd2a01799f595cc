/*
 * Wraps activity_screen_light so its back ImageView can be used directly. inflate builds the
 * layout without a parent; bind finds iv_back, throws a NullPointerException with its resource
 * name if it is absent, and otherwise pairs it with the FrameLayout root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the screen-light screen: the whole screen is the light, with a back button.
 */
public final class ActivityScreenLightBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView ivBack;

    public ActivityScreenLightBinding(FrameLayout rootView, ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    public static ActivityScreenLightBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_screen_light, null, false));
    }

    /**
     * Only one child is required, so this single check decides between success and the throw.
     */
    public static ActivityScreenLightBinding bind(View view) {
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            return new ActivityScreenLightBinding((FrameLayout) view, ivBack);
        }
        // Reached only when iv_back is not found under the given view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
