/*
 * Wraps one category row of the storage analysis: count text, icon, QMUI progress bar, title and
 * percent text, on a ShapeConstraintLayout root. inflate builds the row, and bind resolves the
 * five children in order. Each check is nested inside the last, and the binding is built only when
 * all are found. Otherwise one throw reports the child being sought.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

/**
 * Binding for a category row of the storage analysis: icon, title, "N个/size", progress and
 * percent.
 */
public final class ItemAnalysisCategoryBinding implements ViewBinding {

    public final ShapeConstraintLayout rootView;

    /**
     * Declared as TextView though the constructor takes an AppCompatTextView, so code reading
     * count sees only TextView methods.
     */
    public final TextView count;

    public final AppCompatImageView icon;

    public final QMUIProgressBar progressBar;

    public final AppCompatTextView title;

    public final TextView tvProValue;

    public ItemAnalysisCategoryBinding(ShapeConstraintLayout root, AppCompatTextView count, AppCompatImageView icon, QMUIProgressBar progressBar, AppCompatTextView title, TextView tvProValue) {
        this.rootView = root;
        this.count = count;
        this.icon = icon;
        this.progressBar = progressBar;
        this.title = title;
        this.tvProValue = tvProValue;
    }

    public static ItemAnalysisCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields correct layout params for the row.
        // The optional addView then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_analysis_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemAnalysisCategoryBinding bind(View root) {
        // For example, with progress_bar missing: count and icon resolve, id becomes progress_bar,
        // and the throw names progress_bar without looking up title or tv_pro_value.
        int id = R.id.count;
        AppCompatTextView count = ViewBindings.findChildViewById(root, R.id.count);
        if (count != null) {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
            if (icon != null) {
                id = R.id.progress_bar;
                QMUIProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(root, R.id.title);
                    if (title != null) {
                        id = R.id.tv_pro_value;
                        TextView tvProValue = ViewBindings.findChildViewById(root, R.id.tv_pro_value);
                        if (tvProValue != null) {
                            // The root must be a ShapeConstraintLayout for this cast to succeed.
                            // Any other root type raises ClassCastException.
                            return new ItemAnalysisCategoryBinding((ShapeConstraintLayout) root, count, icon, progressBar, title, tvProValue);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts the held id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
