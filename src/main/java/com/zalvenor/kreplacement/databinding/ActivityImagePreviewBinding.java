/*
 * Gives the image preview screen its ViewPager2 under a FrameLayout root. Both inflate overloads
 * end in bind, which needs only view_pager and throws if it is missing.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the image preview screen.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {

    /**
     * Named root, not rootView; getRoot returns it typed as View.
     */
    public final FrameLayout root;
    public final ViewPager2 viewPager;

    public ActivityImagePreviewBinding(FrameLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityImagePreviewBinding bind(View view) {
        int id = R.id.view_pager;
        // Returns null when view_pager is not under the root, which the next check turns into a
        // NullPointerException naming view_pager.
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityImagePreviewBinding((FrameLayout) view, viewPager);
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back rather than parent; addView then
        // attaches it only on request, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
