/*
 * Holds the torch screen's back image, glow view and lamp image under a FrameLayout root. inflate
 * creates the layout with no parent and passes it to bind. bind checks the children in that order
 * and throws once, at the end, naming the first one not found.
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
 * Binding for the torch screen: the back button, the glow behind the lamp and the lamp icon.
 */
public final class ActivityFlashLightBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView ivBack;

    /**
     * Typed as plain View, so a view of any class with this id passes; only the two ImageView
     * children get a type check.
     */
    public final View flashLightGlow;

    public final ImageView flashLightIcon;

    public ActivityFlashLightBinding(FrameLayout rootView, ImageView ivBack, View flashLightGlow, ImageView flashLightIcon) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.flashLightGlow = flashLightGlow;
        this.flashLightIcon = flashLightIcon;
    }

    public static ActivityFlashLightBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_flash_light, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityFlashLightBinding bind(View view) {
        int id = R.id.iv_back;
        // The same id variable feeds both the lookup and the error message, so the two cannot
        // disagree.
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.flash_light_glow;
            View glow = ViewBindings.findChildViewById(view, id);
            if (glow != null) {
                id = R.id.flash_light_icon;
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    // The root must be a FrameLayout or this cast throws ClassCastException.
                    return new ActivityFlashLightBinding((FrameLayout) view, ivBack, glow, icon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
