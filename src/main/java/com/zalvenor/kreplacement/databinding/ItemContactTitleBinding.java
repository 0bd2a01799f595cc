/*
 * Wraps the item_contact_title group header in a holder of its divider view and title text view.
 * inflate creates the row, attaches it on request, and passes it to bind. bind resolves divider
 * first and text_title second and stops at the first one it cannot find.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for a contact group header: divider and group title.
 */
public final class ItemContactTitleBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View divider;

    public final AppCompatTextView textTitle;

    public ItemContactTitleBinding(ConstraintLayout rootView, View divider, AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.textTitle = textTitle;
    }

    public static ItemContactTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating under parent without attaching keeps parent's layout params on the row;
        // attachToParent true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_contact_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemContactTitleBinding bind(View view) {
        // If both children are missing, only divider is named, since the chain stops before
        // text_title is tried.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(view, R.id.text_title);
            if (textTitle != null) {
                return new ItemContactTitleBinding((ConstraintLayout) view, divider, textTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
