/*
 * Exposes six required children of activity_location_image_list as typed fields under a
 * LinearLayout root. inflate always builds the layout without a parent and passes it to bind. bind
 * checks all six children in field order and throws at the first absent one, so every field of a
 * built binding is non-null.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csszy.swapout.R;

/**
 * Binding for the images with location data: tip, images, select-all, delete and erase.
 */
public final class ActivityLocationImageListBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final LinearLayout tipView;
    public final TextView tvCloseTip;
    public final RecyclerView recyclerView;
    public final ImageView ivSelectAll;
    public final TextView tvDelete;
    public final TextView tvErase;
    public ActivityLocationImageListBinding(LinearLayout rootView, LinearLayout tipView, TextView tvCloseTip, RecyclerView recyclerView, ImageView ivSelectAll, TextView tvDelete, TextView tvErase) {
        this.rootView = rootView;
        this.tipView = tipView;
        this.tvCloseTip = tvCloseTip;
        this.recyclerView = recyclerView;
        this.ivSelectAll = ivSelectAll;
        this.tvDelete = tvDelete;
        this.tvErase = tvErase;
    }

    public static ActivityLocationImageListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_location_image_list, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityLocationImageListBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = 0;
        // Overwrites the starting 0 before any lookup, so the message always names a real child
        // id.
        id = R.id.tip_view;
        // Each cast must match the view class in the layout, or ClassCastException is thrown
        // instead of the missing-view error.
        LinearLayout tipView = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (tipView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only after tip_view was found; if tv_close_tip is then missing, id now holds
        // tv_close_tip and the message names it.
        id = R.id.tv_close_tip;
        TextView tvCloseTip = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCloseTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_select_all;
        ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivSelectAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_delete;
        TextView tvDelete = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Last child; once it is found, every field is known to be non-null.
        id = R.id.tv_erase;
        TextView tvErase = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvErase == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout; the cast runs only after all six children passed.
        return new ActivityLocationImageListBinding((LinearLayout) view, tipView, tvCloseTip, recyclerView, ivSelectAll, tvDelete, tvErase);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored LinearLayout typed as View for the interface.
        return this.rootView;
    }
}
