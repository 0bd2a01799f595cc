/*
 * Wraps the item_app_title header row in a holder exposing its divider view, letter text view and
 * number text view. inflate creates and optionally attaches the row, then delegates to bind. bind
 * resolves the three children in order and refuses to build a holder with any of them missing.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for an app group header: divider, initial letter and count.
 */
public final class ItemAppTitleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final View divider;

    public final TextView textLetter;

    public final AppCompatTextView textNum;

    public ItemAppTitleBinding(ConstraintLayout root, View divider, TextView textLetter, AppCompatTextView textNum) {
        this.root = root;
        this.divider = divider;
        this.textLetter = textLetter;
        this.textNum = textNum;
    }

    public static ItemAppTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only shapes the layout params; the row is added by the
        // explicit addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_app_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemAppTitleBinding bind(View view) {
        // Order matters for the message: with divider and text_num present but text_letter
        // missing, id is R.id.text_letter at the throw.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            id = R.id.text_letter;
            TextView textLetter = ViewBindings.findChildViewById(view, R.id.text_letter);
            if (textLetter != null) {
                id = R.id.text_num;
                AppCompatTextView textNum = ViewBindings.findChildViewById(view, R.id.text_num);
                if (textNum != null) {
                    // Casting the root assumes the layout's top view is a ConstraintLayout.
                    return new ItemAppTitleBinding((ConstraintLayout) view, divider, textLetter, textNum);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
