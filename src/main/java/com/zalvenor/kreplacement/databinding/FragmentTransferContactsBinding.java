/*
 * Wraps the inflated contacts-tab layout with typed references to its select-all button, the
 * empty-state sub-binding, the list, the alphabet side bar and its hint, plus an optional title.
 * inflate builds the view tree and hands it to bind. bind resolves each required child in a fixed
 * order and stops at the first gap. Only after all five are found does it construct the binding
 * and then fill tvTitle. The three select-all fields come from one constructor argument, so they
 * always point at the same view.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

import sidebar.SideBar;

/**
 * Binding for the app and contacts selection tabs. The select-all button is one view that the code
 * names btnAll, selectAllButton and tvSelectAll.
 */
public final class FragmentTransferContactsBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final AppCompatTextView btnAll;

    public final AppCompatTextView selectAllButton;

    public final AppCompatTextView tvSelectAll;

    public final LayoutEmptyContactBinding layoutEmpty;

    public final RecyclerView recyclerView;

    public final SideBar sideBar;

    public final AppCompatTextView sideHint;

    /** The tab title ("联系人(N)"); looked up by bind. */
    public AppCompatTextView tvTitle;

    /**
     * Callers that build the binding here directly get a tvTitle that stays null, because only
     * bind assigns it after construction.
     */
    public FragmentTransferContactsBinding(FrameLayout rootView, AppCompatTextView btnAll,
            LayoutEmptyContactBinding layoutEmpty, RecyclerView recyclerView, SideBar sideBar,
            AppCompatTextView sideHint) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.selectAllButton = btnAll;
        this.tvSelectAll = btnAll;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.sideHint = sideHint;
    }

    public static FragmentTransferContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params without
        // adding the view. The add is done explicitly below, so bind sees the same root either
        // way. parent must be non-null when attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.fragment_transfer_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferContactsBinding bind(View view) {
        // id is reassigned before each lookup so that, when the chain falls through, the message
        // names the missing child. For example, with btn_all present and layout_empty absent, id
        // holds layout_empty at the throw.
        int id = R.id.btn_all;
        AppCompatTextView btnAll = ViewBindings.findChildViewById(view, id);
        if (btnAll != null) {
            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(view, id);
            if (layoutEmpty != null) {
                // The empty-state include is wrapped in its own binding before the remaining
                // lookups, so anything that call throws propagates before recycler_view is
                // checked.
                LayoutEmptyContactBinding emptyBinding = LayoutEmptyContactBinding.bind(layoutEmpty);
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.side_bar;
                    SideBar sideBar = ViewBindings.findChildViewById(view, id);
                    if (sideBar != null) {
                        id = R.id.side_hint;
                        AppCompatTextView sideHint = ViewBindings.findChildViewById(view, id);
                        if (sideHint != null) {
                            // The cast requires the layout root to be a FrameLayout; any other
                            // root type raises ClassCastException here.
                            FragmentTransferContactsBinding binding = new FragmentTransferContactsBinding((FrameLayout) view, btnAll, emptyBinding,
                                    recyclerView, sideBar, sideHint);
                            // tv_title is optional because there is no null check, so tvTitle is
                            // null when the layout lacks that view and users must check it before
                            // use.
                            binding.tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                            return binding;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
