/*
 * Gives the main screen its tab bar and ViewPager2 under a ConstraintLayout root. inflate builds
 * the layout with no parent and passes it to bind. bind tests three children in a nested chain and
 * throws one NullPointerException naming the first that is not found.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.csszy.swapout.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the main screen: the tab bar and the pager. full_fragment_container must exist but
 * is not stored.
 */
public final class ActivityMainBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ActivityMainBinding bind(View view) {
        int id = R.id.full_fragment_container;
        // Tested first, so a missing container is what gets reported even when tab_layout and
        // view_pager are missing as well.
        if (ViewBindings.findChildViewById(view, R.id.full_fragment_container) != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                // Advanced only after tab_layout was found; with both present and view_pager
                // absent, the message names view_pager.
                id = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ActivityMainBinding((ConstraintLayout) view, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
