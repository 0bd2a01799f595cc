/*
 * Holds typed references to the storage analysis layout's views so callers need not look them up
 * again. inflate builds the layout without attaching it, adds it to the parent if asked, and
 * passes it to bind. bind finds five required children in a fixed order and either returns a
 * binding holding all of them or throws. The instance only stores these references and adds no
 * behaviour of its own.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.csszy.swapout.R;
import com.zalvenor.kreplacement.views.SandwichView;

/**
 * Binding for the storage analysis: the permission row, the usage label, the chart, the legend
 * and the category list.
 */
public final class FragmentFileAnalysisBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ShapeLinearLayout layoutCheck;

    public final TextView tvUsage;

    public final SandwichView chartView;

    public final RecyclerView recyclerStorage;

    public final RecyclerView recyclerCategory;

    /**
     * Stores the references as given and checks none for null. bind casts the root to
     * LinearLayout, so a layout whose top-level view is another type fails there with
     * ClassCastException.
     */
    public FragmentFileAnalysisBinding(LinearLayout rootView, ShapeLinearLayout layoutCheck, TextView tvUsage, SandwichView chartView,
            RecyclerView recyclerStorage, RecyclerView recyclerCategory) {
        this.rootView = rootView;
        this.layoutCheck = layoutCheck;
        this.tvUsage = tvUsage;
        this.chartView = chartView;
        this.recyclerStorage = recyclerStorage;
        this.recyclerCategory = recyclerCategory;
    }

    public static FragmentFileAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root,
        // which bind needs, while the parent still supplies that root's layout params. If
        // attachToParent is true, the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_file_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static FragmentFileAnalysisBinding bind(View root) {
        // id is reassigned just before each lookup, so on any miss it holds the ID that failed. If
        // layout_check is found but tv_usage is not, the message ends with tv_usage's full
        // resource name in the form package:type/entry.
        int id = R.id.layout_check;
        ShapeLinearLayout layoutCheck = ViewBindings.findChildViewById(root, R.id.layout_check);
        if (layoutCheck != null) {
            id = R.id.tv_usage;
            TextView tvUsage = ViewBindings.findChildViewById(root, R.id.tv_usage);
            if (tvUsage != null) {
                id = R.id.chart_view;
                SandwichView chartView = ViewBindings.findChildViewById(root, R.id.chart_view);
                if (chartView != null) {
                    id = R.id.recycler_storage;
                    RecyclerView recyclerStorage = ViewBindings.findChildViewById(root, R.id.recycler_storage);
                    if (recyclerStorage != null) {
                        id = R.id.recycler_category;
                        RecyclerView recyclerCategory = ViewBindings.findChildViewById(root, R.id.recycler_category);
                        if (recyclerCategory != null) {
                            return new FragmentFileAnalysisBinding((LinearLayout) root, layoutCheck, tvUsage, chartView, recyclerStorage, recyclerCategory);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
