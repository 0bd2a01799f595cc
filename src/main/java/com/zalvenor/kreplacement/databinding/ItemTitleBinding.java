/*
 * Holds the item_title header's root, its check box and its title text. inflate always inflates
 * without attaching and adds the view to the parent itself only when asked. bind then checks both
 * children before building the binding.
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
 * Binding for a group header of the file lists: title and its three-state check box.
 */
public final class ItemTitleBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkbox;

    public final AppCompatTextView textTitle;

    public ItemTitleBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox, AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.textTitle = textTitle;
    }

    /**
     * This two-argument form never attaches, so the caller adds the view later.
     */
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemTitleBinding bind(View root) {
        // The nested checks share one throw at the end: id is set before each lookup, so if the
        // checkbox is found but text_title is missing, id holds R.id.text_title when the exception
        // is built.
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(root, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(root, R.id.text_title);
            if (textTitle != null) {
                // root must be a ConstraintLayout or this cast throws.
                return new ItemTitleBinding((ConstraintLayout) root, checkbox, textTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
