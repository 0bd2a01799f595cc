/*
 * Wraps a layout whose only view is a RecyclerView, so the root and the list are one object held
 * under two field names. inflate inflates the layout, attaches it if asked, and then bind casts
 * the root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for a page that is one RecyclerView.
 */
public final class FragmentRecyclerViewBinding implements ViewBinding {

    public final RecyclerView root;
    public final RecyclerView recyclerView;

    /**
     * recyclerView and root hold the same instance, so an adapter or layout manager set through
     * one is seen through the other.
     */
    public FragmentRecyclerViewBinding(RecyclerView root) {
        this.root = root;
        this.recyclerView = root;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentRecyclerViewBinding bind(View view) {
        // No child lookup happens here. A root that is not a RecyclerView throws
        // ClassCastException at the cast.
        return new FragmentRecyclerViewBinding((RecyclerView) view);
    }

    public static FragmentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
