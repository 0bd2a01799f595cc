/*
 * Holds typed references to the media picker's views under a LinearLayout root, including the
 * empty view wrapped in its own nested binding. inflate builds the layout without attaching it,
 * adds it to the parent if asked, and calls bind. bind finds seven children in a fixed order and
 * binds the empty view as soon as it is found. It either returns the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the media picker: back, title, select-all, the folder list with its empty view, next.
 */
public final class FragmentSelectMediaBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final FrameLayout btnAll;

    public final AppCompatTextView btnBack;

    public final AppCompatTextView btnNext;

    /**
     * A nested binding over the empty view, made by ItemEmptyBinding.bind during bind; its
     * children are reached through it.
     */
    public final ItemEmptyBinding layoutEmpty;

    public final RecyclerView recyclerView;

    public final AppCompatTextView selectAllButton;

    public final AppCompatTextView titleText;

    /**
     * Stores each argument as given with no null checks. In the code shown, only bind checks the
     * views before passing them in.
     */
    public FragmentSelectMediaBinding(LinearLayout rootView, FrameLayout btnAll, AppCompatTextView btnBack,
            AppCompatTextView btnNext, ItemEmptyBinding layoutEmpty, RecyclerView recyclerView,
            AppCompatTextView selectAllButton, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.selectAllButton = selectAllButton;
        this.titleText = titleText;
    }

    public static FragmentSelectMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, which
        // bind casts to LinearLayout. If attachToParent is true, the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_select_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static FragmentSelectMediaBinding bind(View view) {
        // id is set before every lookup, so the throw names the first missing child. With btn_back
        // absent, id holds R.id.btn_back at the throw, and btn_next and the later views are not
        // searched.
        int id = R.id.btn_all;
        FrameLayout btnAll = ViewBindings.findChildViewById(view, R.id.btn_all);
        if (btnAll != null) {
            id = R.id.btn_back;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(view, R.id.btn_back);
            if (btnBack != null) {
                id = R.id.btn_next;
                AppCompatTextView btnNext = ViewBindings.findChildViewById(view, R.id.btn_next);
                if (btnNext != null) {
                    id = R.id.layout_empty;
                    // Looked up as a plain View because it is handed to ItemEmptyBinding.bind
                    // rather than stored directly.
                    View layoutEmpty = ViewBindings.findChildViewById(view, R.id.layout_empty);
                    if (layoutEmpty != null) {
                        // Runs before recycler_view is searched. id still holds layout_empty until
                        // the next reassignment.
                        ItemEmptyBinding emptyBinding = ItemEmptyBinding.bind(layoutEmpty);
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
                        if (recyclerView != null) {
                            id = R.id.select_all_button;
                            AppCompatTextView selectAllButton = ViewBindings.findChildViewById(view, R.id.select_all_button);
                            if (selectAllButton != null) {
                                id = R.id.title_text;
                                AppCompatTextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
                                if (titleText != null) {
                                    // The root cast throws ClassCastException if the layout's
                                    // top-level view is not a LinearLayout.
                                    return new FragmentSelectMediaBinding((LinearLayout) view, btnAll, btnBack, btnNext,
                                            emptyBinding, recyclerView, selectAllButton, titleText);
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
     * Narrows the return type to LinearLayout, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
