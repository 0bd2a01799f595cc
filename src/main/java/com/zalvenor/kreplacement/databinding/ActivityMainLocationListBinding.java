/*
 * Exposes five required children of activity_main_location_list under a LinearLayout root. inflate
 * creates the layout with no parent and hands it to bind. bind walks tip_view, tv_close_tip,
 * tv_count, recycler_view and tv_clean in that order and throws at the first one missing, naming
 * it through the shared id variable.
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
 * Binding for the location risk timeline: tip, risk count, day groups and the clean button.
 */
public final class ActivityMainLocationListBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final LinearLayout tipView;
    public final TextView tvCloseTip;
    /**
     * A plain TextView; this binding only exposes it and sets no count.
     */
    public final TextView tvCount;
    public final RecyclerView recyclerView;
    public final TextView tvClean;
    public ActivityMainLocationListBinding(LinearLayout rootView, LinearLayout tipView, TextView tvCloseTip, TextView tvCount, RecyclerView recyclerView, TextView tvClean) {
        this.rootView = rootView;
        this.tipView = tipView;
        this.tvCloseTip = tvCloseTip;
        this.tvCount = tvCount;
        this.recyclerView = recyclerView;
        this.tvClean = tvClean;
    }

    public static ActivityMainLocationListBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached for the caller to attach.
        return bind(inflater.inflate(R.layout.activity_main_location_list, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityMainLocationListBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = 0;
        // Replaces the starting 0 before the first lookup, so 0 never appears in the message.
        id = R.id.tip_view;
        // The cast to LinearLayout means a tip_view of another class fails with ClassCastException
        // rather than the missing-view error.
        LinearLayout tipView = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (tipView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_close_tip;
        TextView tvCloseTip = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCloseTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Set after both tip views passed; if only tv_count is absent, the message names tv_count.
        id = R.id.tv_count;
        TextView tvCount = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Checked last, so a missing tv_clean is reported only once every earlier child was found.
        id = R.id.tv_clean;
        TextView tvClean = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root cast to LinearLayout runs only after all five children passed.
        return new ActivityMainLocationListBinding((LinearLayout) view, tipView, tvCloseTip, tvCount, recyclerView, tvClean);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
