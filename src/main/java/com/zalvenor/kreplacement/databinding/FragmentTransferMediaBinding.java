/*
 * Wraps the media and image tab layout: a title, the select-all button, the empty-state
 * sub-binding and the list. inflate produces the tree, and bind resolves the four required
 * children in order. bind wraps the empty-state include in LayoutEmptyContactBinding before
 * continuing. The constructor assigns one button to three fields and one empty binding to two, so
 * a write through any alias reaches the same object.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the image and media selection tabs. The select-all button is one view that the code
 * names btnAll, selectAll and tvSelectAll; the empty view is layoutEmpty and emptyLayout.
 */
public final class FragmentTransferMediaBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView btnAll;

    public final AppCompatTextView selectAll;

    public final AppCompatTextView tvSelectAll;

    public final LayoutEmptyContactBinding layoutEmpty;

    public final LayoutEmptyContactBinding emptyLayout;

    public final RecyclerView recyclerView;

    /**
     * Takes each shared view once and fans it out to its aliases, so all names stay in step for
     * any caller, whether or not it came through bind.
     */
    public FragmentTransferMediaBinding(LinearLayout rootView, AppCompatTextView tvTitle,
            AppCompatTextView btnAll, LayoutEmptyContactBinding layoutEmpty, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnAll = btnAll;
        this.selectAll = btnAll;
        this.tvSelectAll = btnAll;
        this.layoutEmpty = layoutEmpty;
        this.emptyLayout = layoutEmpty;
        this.recyclerView = recyclerView;
    }

    public static FragmentTransferMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent-derived layout params. The
        // optional addView then attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_transfer_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferMediaBinding bind(View view) {
        // Unlike the contacts binding, tv_title is required here and is checked first. If the
        // layout lacks a title, the message reports tv_title before any other child is sought.
        int id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle != null) {
            id = R.id.btn_all;
            AppCompatTextView btnAll = ViewBindings.findChildViewById(view, id);
            if (btnAll != null) {
                id = R.id.layout_empty;
                View layoutEmpty = ViewBindings.findChildViewById(view, id);
                if (layoutEmpty != null) {
                    // The include is bound to its own binding type before recycler_view is sought,
                    // so anything that call throws propagates first.
                    LayoutEmptyContactBinding emptyBinding = LayoutEmptyContactBinding.bind(layoutEmpty);
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The root is cast to LinearLayout; a layout with another root type raises
                        // ClassCastException.
                        return new FragmentTransferMediaBinding((LinearLayout) view, tvTitle, btnAll, emptyBinding, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
