/*
 * Binds the empty-state layout. bind() looks up the title text view and the image under the given
 * root, and if both exist it wraps the title with the root. If either is missing, it throws an
 * exception naming the missing view. The image is only checked for presence and is not kept.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

public final class LayoutEmptyContactBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView emptyTitle;

    /** The same title, under the name the app picker reads. */
    public final AppCompatTextView emptyText;

    public LayoutEmptyContactBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.emptyTitle = appCompatTextView;
        this.emptyText = appCompatTextView;
    }

    public static LayoutEmptyContactBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.empty_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_title);
        // The checks are nested, so the first missing child stops the chain while id still holds
        // its id; e.g. a missing image_empty is reported as R.id.image_empty.
        if (appCompatTextView != null) {
            id = R.id.image_empty;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_empty)) != null) {
                // The root view is cast to ConstraintLayout, so a root of any other type fails
                // here with ClassCastException.
                return new LayoutEmptyContactBinding((ConstraintLayout) view, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
