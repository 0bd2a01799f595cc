/*
 * Gives typed access to the RecyclerView, select-all text and clean text of activity_sms_list.
 * inflate builds the layout with no parent and hands it to bind. bind looks up recycler_view,
 * tv_select_all and tv_clean in that order and throws a NullPointerException naming the first one
 * absent. Otherwise it returns a binding holding those children and the LinearLayout root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csszy.swapout.R;

/**
 * Binding for one SMS category: the messages, select-all and clean.
 */
public final class ActivitySmsListBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast there, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvSelectAll;
    public final TextView tvClean;
    public ActivitySmsListBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvSelectAll, TextView tvClean) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvSelectAll = tvSelectAll;
        this.tvClean = tvClean;
    }

    public static ActivitySmsListBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached, so the caller must add it to a window or container.
        return bind(inflater.inflate(R.layout.activity_sms_list, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivitySmsListBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = 0;
        // id always holds the id just looked up, so the exception names the child that failed
        // rather than the initial 0.
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_select_all;
        TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvSelectAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_clean;
        // Example: if only tv_clean is missing, both earlier checks pass and the message names
        // tv_clean.
        TextView tvClean = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // All three children are non-null by this point.
        return new ActivitySmsListBinding((LinearLayout) view, recyclerView, tvSelectAll, tvClean);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
