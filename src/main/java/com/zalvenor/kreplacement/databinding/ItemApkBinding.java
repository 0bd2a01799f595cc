/*
 * Wraps the item_apk row in a holder with typed fields for its check box, rounded image and two
 * text views, plus the constraint layout root. inflate creates the row, attaches it to the parent
 * only on request, and always passes the root to bind. bind resolves the four children in a fixed
 * order and returns a holder only when every one of them is present, so a holder from bind never
 * carries a null field.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for an installed-app row of the picking list: check box, icon, name and size.
 */
public final class ItemApkBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkbox;

    public final QMUIRadiusImageView image;

    public final AppCompatTextView textAppName;

    public final AppCompatTextView textAppSize;

    public ItemApkBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox, QMUIRadiusImageView image, AppCompatTextView textAppName, AppCompatTextView textAppSize) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
        this.textAppName = textAppName;
        this.textAppSize = textAppSize;
    }

    public static ItemApkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so layout params come from it, while the row
        // stays detached until the addView below, if that is asked for.
        View root = inflater.inflate(R.layout.item_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemApkBinding bind(View view) {
        // Children are checked in the order checkbox, image, text_app_name, text_app_size. id
        // moves forward before each lookup, so the error names the first missing child, for
        // example text_app_size when only it is absent.
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.image;
            QMUIRadiusImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.text_app_name;
                AppCompatTextView textAppName = ViewBindings.findChildViewById(view, R.id.text_app_name);
                if (textAppName != null) {
                    id = R.id.text_app_size;
                    AppCompatTextView textAppSize = ViewBindings.findChildViewById(view, R.id.text_app_size);
                    if (textAppSize != null) {
                        // The root must itself be a ConstraintLayout; any other root type fails
                        // here with ClassCastException.
                        return new ItemApkBinding((ConstraintLayout) view, checkbox, image, textAppName, textAppSize);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
