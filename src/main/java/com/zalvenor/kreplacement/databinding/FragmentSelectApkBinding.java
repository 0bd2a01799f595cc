/*
 * Holds typed references to a picker layout: its controls, a sortable list with a side index bar
 * and hint, count and title labels, and an empty view wrapped in its own nested binding. inflate
 * builds the layout without attaching it, adds it to the parent if asked, and calls bind. bind
 * finds thirteen children in a fixed order and binds the empty view as soon as it is found. Two
 * fields alias others: contentView is the root, and rvList is the list.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;
import com.zalvenor.kreplacement.views.SideBarView;

/**
 * Binding for the app and contacts pickers (fragment_select_apk).
 */
public final class FragmentSelectApkBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final LinearLayout btnAll;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView btnNext;
    public final LinearLayout btnSort;
    public final LinearLayout contentLayout;
    /**
     * Not looked up separately. The constructor sets it to the root FrameLayout, so it is the
     * whole page rather than a child.
     */
    public final FrameLayout contentView;
    /**
     * Built by LayoutEmptyContactBinding.bind from the view found under empty_layout; its children
     * are reached through this nested binding.
     */
    public final LayoutEmptyContactBinding emptyLayout;
    public final AppCompatImageView ivSort;
    public final RecyclerView recyclerView;
    /** The same list, under the name the contacts refresh reads. */
    public final RecyclerView rvList;
    public final SideBarView sideBar;
    public final AppCompatTextView sideHint;
    public final AppCompatTextView tvAppCount;
    public final AppCompatTextView tvSelectAll;
    public final AppCompatTextView tvTitle;

    /**
     * contentView and rvList have no parameters of their own. They are filled from rootView and
     * recyclerView, so each pair is one object. No argument is checked for null.
     */
    public FragmentSelectApkBinding(FrameLayout rootView, LinearLayout btnAll, AppCompatTextView btnBack,
            AppCompatTextView btnNext, LinearLayout btnSort, LinearLayout contentLayout,
            LayoutEmptyContactBinding emptyLayout, AppCompatImageView ivSort, RecyclerView recyclerView,
            SideBarView sideBar, AppCompatTextView sideHint, AppCompatTextView tvAppCount,
            AppCompatTextView tvSelectAll, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSort = btnSort;
        this.contentLayout = contentLayout;
        this.contentView = rootView;
        this.emptyLayout = emptyLayout;
        this.ivSort = ivSort;
        this.recyclerView = recyclerView;
        this.rvList = recyclerView;
        this.sideBar = sideBar;
        this.sideHint = sideHint;
        this.tvAppCount = tvAppCount;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
    }

    /**
     * Never attaches. A non-null parent only supplies layout params for the root.
     */
    public static FragmentSelectApkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentSelectApkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, which
        // bind casts to FrameLayout. If attachToParent is true, the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_select_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentSelectApkBinding bind(View view) {
        // id holds the ID about to be searched, so the single throw at the end names whichever
        // lookup failed first. With btn_sort absent, the message ends in btn_sort's resource name,
        // and content_layout and later views are never searched.
        int id = R.id.btn_all;
        LinearLayout btnAll = ViewBindings.findChildViewById(view, id);
        if (btnAll != null) {
            id = R.id.btn_back;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                id = R.id.btn_next;
                AppCompatTextView btnNext = ViewBindings.findChildViewById(view, id);
                if (btnNext != null) {
                    id = R.id.btn_sort;
                    LinearLayout btnSort = ViewBindings.findChildViewById(view, id);
                    if (btnSort != null) {
                        id = R.id.content_layout;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                        if (contentLayout != null) {
                            id = R.id.empty_layout;
                            // Taken as a plain View because it is handed to
                            // LayoutEmptyContactBinding.bind rather than stored directly.
                            View emptyLayout = ViewBindings.findChildViewById(view, id);
                            if (emptyLayout != null) {
                                // Runs before iv_sort is searched, so anything it throws surfaces
                                // before the remaining lookups. id still holds empty_layout until
                                // the next reassignment.
                                LayoutEmptyContactBinding emptyBinding = LayoutEmptyContactBinding.bind(emptyLayout);
                                id = R.id.iv_sort;
                                AppCompatImageView ivSort = ViewBindings.findChildViewById(view, id);
                                if (ivSort != null) {
                                    id = R.id.recycler_view;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = R.id.side_bar;
                                        SideBarView sideBar = ViewBindings.findChildViewById(view, id);
                                        if (sideBar != null) {
                                            id = R.id.side_hint;
                                            AppCompatTextView sideHint = ViewBindings.findChildViewById(view, id);
                                            if (sideHint != null) {
                                                id = R.id.tv_app_count;
                                                AppCompatTextView tvAppCount = ViewBindings.findChildViewById(view, id);
                                                if (tvAppCount != null) {
                                                    id = R.id.tv_select_all;
                                                    AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(view, id);
                                                    if (tvSelectAll != null) {
                                                        id = R.id.tv_title;
                                                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                        if (tvTitle != null) {
                                                            // The root cast assumes the top-level view is a
                                                            // FrameLayout. That same object becomes both
                                                            // rootView and contentView.
                                                            return new FragmentSelectApkBinding((FrameLayout) view, btnAll, btnBack,
                                                                    btnNext, btnSort, contentLayout, emptyBinding, ivSort,
                                                                    recyclerView, sideBar, sideHint, tvAppCount, tvSelectAll, tvTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Narrows the return type to FrameLayout, so callers get the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
