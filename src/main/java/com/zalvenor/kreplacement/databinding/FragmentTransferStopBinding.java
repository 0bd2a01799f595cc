/*
 * Wraps the stopped-transfer layout: back button, the stop message, the result list and the close
 * button. inflate passes the new tree to bind, which checks the four children in sequence and
 * builds the binding only when all are found. A null at any step drops to the single throw that
 * names that child.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/** Binding for the stopped-transfer screen: back, the stop message, the result rows, close. */
public final class FragmentTransferStopBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatImageView btnBack;

    public final AppCompatTextView textTip;

    public final RecyclerView recyclerView;

    public final AppCompatTextView btnCancel;

    public FragmentTransferStopBinding(LinearLayout rootView, AppCompatImageView btnBack, AppCompatTextView textTip,
            RecyclerView recyclerView, AppCompatTextView btnCancel) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.textTip = textTip;
        this.recyclerView = recyclerView;
        this.btnCancel = btnCancel;
    }

    public static FragmentTransferStopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching; the addView that follows attaches the
        // root and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_transfer_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferStopBinding bind(View view) {
        // id is updated ahead of every lookup. If recycler_view is missing, btn_back and text_tip
        // resolve and the throw names recycler_view, leaving btn_cancel unchecked.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.text_tip;
            AppCompatTextView textTip = ViewBindings.findChildViewById(view, id);
            if (textTip != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.btn_cancel;
                    AppCompatTextView btnCancel = ViewBindings.findChildViewById(view, id);
                    if (btnCancel != null) {
                        // The cast requires a LinearLayout root; any other root type raises
                        // ClassCastException.
                        return new FragmentTransferStopBinding((LinearLayout) view, btnBack, textTip, recyclerView, btnCancel);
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
