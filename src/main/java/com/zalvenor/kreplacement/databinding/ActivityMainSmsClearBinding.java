/*
 * Exposes the RecyclerView and the clean text of activity_main_sms_clear under a LinearLayout
 * root. inflate builds the layout with no parent and passes it to bind, which checks recycler_view
 * then tv_clean and throws for the first one not found.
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
 * Binding for the SMS cleanup screen: the category rows and the clean button.
 */
public final class ActivityMainSmsClearBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvClean;
    public ActivityMainSmsClearBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvClean) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvClean = tvClean;
    }

    public static ActivityMainSmsClearBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main_sms_clear, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityMainSmsClearBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = 0;
        // Overwrites the starting 0 before any lookup, so the message always names recycler_view
        // or tv_clean.
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Set only after recycler_view was found, so with tv_clean alone missing, the message
        // names tv_clean.
        id = R.id.tv_clean;
        TextView tvClean = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityMainSmsClearBinding((LinearLayout) view, recyclerView, tvClean);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored LinearLayout typed as View.
        return this.rootView;
    }
}
