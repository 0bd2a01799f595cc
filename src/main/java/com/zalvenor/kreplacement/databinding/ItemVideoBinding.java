/*
 * Holds the item_video cell's root, its aspect-ratio frame, check box, thumbnail image and
 * duration text. inflate creates the layout and passes it to bind, which checks the four children
 * in order and builds the binding. The check box is stored under two field names that point to one
 * object.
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
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;

/**
 * Binding for a video cell of the file lists: square frame, first frame, duration and check box.
 */
public final class ItemVideoBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final QMUIAspectConstraintLayout aspectLayout;

    public final AppCompatCheckBox checkbox;

    /** The same check box as checkbox, under the name the picking holders and the click hub use. */
    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView image;

    public final AppCompatTextView tvDuration;

    /**
     * The constructor takes one check box and assigns it to both checkbox and checkBox, so a
     * listener or state set through either name affects the same view.
     */
    public ItemVideoBinding(ConstraintLayout rootView, QMUIAspectConstraintLayout aspectLayout, AppCompatCheckBox checkbox, AppCompatImageView image, AppCompatTextView tvDuration) {
        this.rootView = rootView;
        this.aspectLayout = aspectLayout;
        this.checkbox = checkbox;
        this.checkBox = checkbox;
        this.image = image;
        this.tvDuration = tvDuration;
    }

    /**
     * Never attaches; the parent is only used for layout parameters.
     */
    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemVideoBinding bind(View root) {
        // Lookups run aspect_layout, checkbox, image, tv_duration, and id always holds the one
        // being tried, so the single throw below names the first that is missing; for example, a
        // cell without a duration text reports R.id.tv_duration.
        int id = R.id.aspect_layout;
        QMUIAspectConstraintLayout aspectLayout = ViewBindings.findChildViewById(root, R.id.aspect_layout);
        if (aspectLayout != null) {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(root, R.id.checkbox);
            if (checkbox != null) {
                id = R.id.image;
                AppCompatImageView image = ViewBindings.findChildViewById(root, R.id.image);
                if (image != null) {
                    id = R.id.tv_duration;
                    AppCompatTextView tvDuration = ViewBindings.findChildViewById(root, R.id.tv_duration);
                    if (tvDuration != null) {
                        return new ItemVideoBinding((ConstraintLayout) root, aspectLayout, checkbox, image, tvDuration);
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every path that finds all four
        // returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
