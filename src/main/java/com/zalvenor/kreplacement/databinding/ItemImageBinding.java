/*
 * Wraps the item_image cell in a holder of its aspect layout, check box and rounded image, rooted
 * in a constraint layout. Both inflate overloads end in bind, and the shorter one never attaches.
 * bind resolves aspect_layout, checkbox and image in order and builds the holder only when all
 * three are present, so no field of a holder from bind is null.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;

/**
 * Binding for an image cell of the file lists: square frame, image and check box.
 */
public final class ItemImageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final QMUIAspectConstraintLayout aspectLayout;

    public final AppCompatCheckBox checkbox;

    /** The same check box as checkbox, under the name the picking holders and the click hub use. */
    public final AppCompatCheckBox checkBox;

    public final QMUIRadiusImageView image;

    public ItemImageBinding(ConstraintLayout rootView, QMUIAspectConstraintLayout aspectLayout, AppCompatCheckBox checkbox, QMUIRadiusImageView image) {
        this.rootView = rootView;
        this.aspectLayout = aspectLayout;
        this.checkbox = checkbox;
        // One view sits under two names, so changing its checked state through either field
        // changes what the other sees.
        this.checkBox = checkbox;
        this.image = image;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fixes attachToParent to false, so the returned row has no parent yet and attaching is
        // left to the caller.
        return inflate(inflater, parent, false);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemImageBinding bind(View root) {
        // aspect_layout is tried first, so if it and image are both missing, the message names
        // aspect_layout.
        int id = R.id.aspect_layout;
        QMUIAspectConstraintLayout aspectLayout = ViewBindings.findChildViewById(root, R.id.aspect_layout);
        if (aspectLayout != null) {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(root, R.id.checkbox);
            if (checkbox != null) {
                id = R.id.image;
                QMUIRadiusImageView image = ViewBindings.findChildViewById(root, R.id.image);
                if (image != null) {
                    // Casting the root assumes item_image's top view is a ConstraintLayout; the
                    // aspect layout was found as a child, not as the root.
                    return new ItemImageBinding((ConstraintLayout) root, aspectLayout, checkbox, image);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
