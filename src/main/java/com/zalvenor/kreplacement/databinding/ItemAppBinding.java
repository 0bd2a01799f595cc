/*
 * Wraps the item_app row in a holder of its check box, rounded image and app name text view, on a
 * constraint layout root. inflate creates the row, optionally attaches it, and then calls bind.
 * bind checks four children in turn, including one it only tests for presence, and throws at the
 * first gap.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for an app row: check box, icon and name; tv_size must exist but is not stored.
 */
public final class ItemAppBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatCheckBox checkbox;

    /** The same check box as checkbox, under the name the click hub uses. */
    public final AppCompatCheckBox checkBox;

    public final QMUIRadiusImageView image;

    public final AppCompatTextView textAppName;

    public ItemAppBinding(ConstraintLayout root, AppCompatCheckBox checkbox, QMUIRadiusImageView image, AppCompatTextView textAppName) {
        this.root = root;
        this.checkbox = checkbox;
        // Both fields point at one view, so a state change or listener set through either name
        // reaches the same check box.
        this.checkBox = checkbox;
        this.image = image;
        this.textAppName = textAppName;
    }

    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemAppBinding bind(View view) {
        // id is advanced before each lookup so the thrown message can name the child that was
        // being searched when the chain stopped.
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.image;
            QMUIRadiusImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.text_app_name;
                AppCompatTextView textAppName = ViewBindings.findChildViewById(view, R.id.text_app_name);
                if (textAppName != null) {
                    id = R.id.tv_size;
                    // tv_size is fetched only to test for null, and it is checked last, so a
                    // missing checkbox, image or name is reported ahead of it.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_size)) != null) {
                        return new ItemAppBinding((ConstraintLayout) view, checkbox, image, textAppName);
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
