/*
 * Wraps the item_expend_parent row in a holder of its expand image, check box and two text views,
 * rooted in a constraint layout. inflate creates the row, optionally attaches it to parent, and
 * hands it to bind. bind resolves btn_expend, checkbox, text_name and text_num in that order.
 * Control reaches the constructor only through four nested non-null tests, and any failure falls
 * through to a single throw.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for a folder row of the media picker: expand arrow, name, count and tri-state box.
 */
public final class ItemExpendParentBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView btnExpend;

    public final AppCompatCheckBox checkbox;

    public final AppCompatTextView textName;

    public final AppCompatTextView textNum;

    public ItemExpendParentBinding(ConstraintLayout root, AppCompatImageView btnExpend, AppCompatCheckBox checkbox,
            AppCompatTextView textName, AppCompatTextView textNum) {
        this.root = root;
        this.btnExpend = btnExpend;
        this.checkbox = checkbox;
        this.textName = textName;
        this.textNum = textNum;
    }

    public static ItemExpendParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the addView below is the only place the row joins
        // parent, and only on request.
        View root = inflater.inflate(R.layout.item_expend_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemExpendParentBinding bind(View view) {
        // Tracing a failure: btn_expend is found but checkbox is missing, so id was set to
        // R.id.checkbox and the nested ifs skip to the throw with that id.
        int id = R.id.btn_expend;
        AppCompatImageView btnExpend = ViewBindings.findChildViewById(view, R.id.btn_expend);
        if (btnExpend != null) {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
            if (checkbox != null) {
                id = R.id.text_name;
                AppCompatTextView textName = ViewBindings.findChildViewById(view, R.id.text_name);
                if (textName != null) {
                    id = R.id.text_num;
                    AppCompatTextView textNum = ViewBindings.findChildViewById(view, R.id.text_num);
                    if (textNum != null) {
                        // A root that is not a ConstraintLayout raises ClassCastException here
                        // even after all four children were found.
                        return new ItemExpendParentBinding((ConstraintLayout) view, btnExpend, checkbox, textName, textNum);
                    }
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
