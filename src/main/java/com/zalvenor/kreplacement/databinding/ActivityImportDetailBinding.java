/*
 * Gives the import detail screen its back image and RecyclerView under a LinearLayout root.
 * inflate always builds the layout without a parent and hands it to bind, which checks btn_back
 * then content_view and reports the first one absent.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/** Binding for the import detail screen: back button and the list of what was imported. */
public final class ActivityImportDetailBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatImageView btnBack;

    public final RecyclerView contentView;

    public ActivityImportDetailBinding(LinearLayout rootView, AppCompatImageView btnBack, RecyclerView contentView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.contentView = contentView;
    }

    public static ActivityImportDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_import_detail, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityImportDetailBinding bind(View view) {
        int id = R.id.btn_back;
        // The generic lookup casts at this assignment, so a view of another type with this id
        // throws ClassCastException.
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            // Set only after btn_back was found, so a missing content_view is the id named by the
            // throw below.
            id = R.id.content_view;
            RecyclerView contentView = ViewBindings.findChildViewById(view, id);
            if (contentView != null) {
                return new ActivityImportDetailBinding((LinearLayout) view, btnBack, contentView);
            }
        }
        // Reached only when a lookup returned null; id names that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
