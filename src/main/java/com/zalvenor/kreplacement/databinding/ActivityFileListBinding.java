/*
 * Gives the file list screen its path text, tab bar and ViewPager2 under a LinearLayout root. The
 * only inflate builds the layout with no parent, so callers attach the root themselves. bind nests
 * the three lookups so that one throw at the end covers whichever child is absent.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.csszy.swapout.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the file list screen: the path line, the tabs and their pager.
 */
public final class ActivityFileListBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView pathText;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActivityFileListBinding(LinearLayout rootView, TextView pathText, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.pathText = pathText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityFileListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_file_list, null, false));
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ActivityFileListBinding bind(View root) {
        int id = R.id.path_text;
        // findChildViewById is generic, so the cast to TextView happens at this assignment and a
        // view of another type throws ClassCastException.
        TextView pathText = ViewBindings.findChildViewById(root, R.id.path_text);
        if (pathText != null) {
            // Moved forward only after the previous lookup succeeded, so when the nesting falls
            // through it names the failed child; with path_text found and tab_layout missing, the
            // message names tab_layout.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
                if (viewPager != null) {
                    return new ActivityFileListBinding((LinearLayout) root, pathText, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        // The covariant return type lets callers use the LinearLayout without a cast.
        return rootView;
    }
}
