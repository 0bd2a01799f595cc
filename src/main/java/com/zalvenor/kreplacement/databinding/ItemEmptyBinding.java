/*
 * Wraps the item_empty placeholder row in a holder that keeps its root and its empty_title text
 * view. bind checks empty_title and then image_empty, throwing as soon as one is absent, so a
 * holder from bind always has both fields set. The two inflate overloads create the row, the
 * shorter one with no parent and no attaching.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the empty-list row; image_empty must exist but is not stored.
 */
public final class ItemEmptyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView emptyTitle;

    public ItemEmptyBinding(ConstraintLayout root, AppCompatTextView emptyTitle) {
        this.root = root;
        this.emptyTitle = emptyTitle;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ItemEmptyBinding bind(View view) {
        // Unlike the nested checks elsewhere, each lookup here throws on its own, but the outcome
        // is the same: the first missing id in this order is the one named.
        int id = R.id.empty_title;
        AppCompatTextView emptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_title);
        if (emptyTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.image_empty;
        AppCompatImageView imageEmpty = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_empty);
        if (imageEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ItemEmptyBinding((ConstraintLayout) view, emptyTitle);
    }

    public static ItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemEmptyBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, and the row
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
