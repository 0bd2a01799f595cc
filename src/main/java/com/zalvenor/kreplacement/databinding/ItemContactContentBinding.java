/*
 * Wraps the item_contact_content row in a holder of its check box and title text view on a
 * constraint layout root. inflate creates the row, attaches it only when asked, and always ends in
 * bind. bind looks up checkbox, then divider, then text_title, and builds the holder only when all
 * three exist, though only two of them are kept.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for a contact row: check box and name; the divider must exist but is not stored.
 */
public final class ItemContactContentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkbox;

    /** The same check box as checkbox, under the name the click hub uses. */
    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView textTitle;

    public ItemContactContentBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox, AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        // checkbox and checkBox are one object, and neither is null in a holder made by bind.
        this.checkBox = checkbox;
        this.textTitle = textTitle;
    }

    public static ItemContactContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contact_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemContactContentBinding bind(View view) {
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.divider;
            // A missing divider ends the chain with id set to R.id.divider, so the message names
            // divider even when text_title is also missing.
            if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                id = R.id.text_title;
                AppCompatTextView textTitle = ViewBindings.findChildViewById(view, R.id.text_title);
                if (textTitle != null) {
                    return new ItemContactContentBinding((ConstraintLayout) view, checkbox, textTitle);
                }
            }
        }
        // getResourceName turns the stored integer id into its resource name, so the message shows
        // the layout id rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
