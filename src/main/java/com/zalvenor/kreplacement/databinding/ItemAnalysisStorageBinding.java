/*
 * Builds a holder for the item_analysis_storage row that exposes its size and title text views and
 * its view child as typed fields. Callers either inflate the layout through inflate or wrap an
 * already inflated row through bind. Because inflate always ends in bind, both paths apply the
 * same lookups and checks.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for a legend row of the storage analysis: colour swatch, name and size.
 */
public final class ItemAnalysisStorageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView size;

    public final TextView title;

    public final View view;

    public ItemAnalysisStorageBinding(ConstraintLayout constraintLayout, TextView size, TextView title, View view) {
        this.rootView = constraintLayout;
        this.size = size;
        this.title = title;
        this.view = view;
    }

    public static ItemAnalysisStorageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false lets the parent supply layout params, while
        // attaching is left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_analysis_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemAnalysisStorageBinding bind(View root) {
        // id tracks the lookup in progress, so if size is found but title is not, id is R.id.title
        // when the throw runs.
        int id = R.id.size;
        TextView size = ViewBindings.findChildViewById(root, R.id.size);
        if (size != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title != null) {
                id = R.id.view;
                View view = ViewBindings.findChildViewById(root, R.id.view);
                if (view != null) {
                    return new ItemAnalysisStorageBinding((ConstraintLayout) root, size, title, view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
