/*
 * Wraps the item_file row in a holder of its check box, rounded cover image and three text views
 * on a constraint layout root. bind looks up checkbox, cover, text_date, text_size and title in
 * that fixed order and creates the holder only when all five exist. The two-argument inflate fixes
 * attaching to false. The three-argument one inflates, attaches on request and always finishes in
 * bind, so every holder from either path passes the same checks.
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
 * Binding for a file row of the file lists: icon, name, size, date and check box.
 */
public final class ItemFileBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkbox;

    public final QMUIRadiusImageView cover;

    public final AppCompatTextView textDate;

    public final AppCompatTextView textSize;

    public final AppCompatTextView title;

    public ItemFileBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox, QMUIRadiusImageView cover, AppCompatTextView textDate, AppCompatTextView textSize, AppCompatTextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.cover = cover;
        this.textDate = textDate;
        this.textSize = textSize;
        this.title = title;
    }

    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This overload never attaches, so adding the row is left to the caller, while parent may
        // still shape its layout params.
        return inflate(inflater, parent, false);
    }

    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false is passed even when attachToParent is true, because in that case the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemFileBinding bind(View root) {
        // The lookup order also decides which id the error names: with cover and title both
        // missing, cover is reported because the chain stops there.
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(root, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.cover;
            QMUIRadiusImageView cover = ViewBindings.findChildViewById(root, R.id.cover);
            if (cover != null) {
                id = R.id.text_date;
                AppCompatTextView textDate = ViewBindings.findChildViewById(root, R.id.text_date);
                if (textDate != null) {
                    id = R.id.text_size;
                    AppCompatTextView textSize = ViewBindings.findChildViewById(root, R.id.text_size);
                    if (textSize != null) {
                        id = R.id.title;
                        AppCompatTextView title = ViewBindings.findChildViewById(root, R.id.title);
                        if (title != null) {
                            return new ItemFileBinding((ConstraintLayout) root, checkbox, cover, textDate, textSize, title);
                        }
                    }
                }
            }
        }
        // Control reaches this line only when a lookup returned null, and id then holds that
        // lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
