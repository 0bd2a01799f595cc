/*
 * Holds typed references to the send overview's views under a LinearLayout root. inflate builds
 * the layout without attaching it, adds it to the parent if asked, and calls bind. bind looks up
 * seven children in a fixed order through nested null checks and builds the binding only when all
 * are found. Otherwise the last ID tried names the missing view in the thrown
 * NullPointerException.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the send overview: back, select all / none (read as selectAll and written as
 * selectAllButton: one view), the category list, the size, unit and time labels and confirm.
 */
public final class FragmentSelectAllBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatTextView btnBack;

    public final AppCompatTextView selectAllButton;

    /**
     * The constructor assigns the same view here as in selectAllButton, so text or a listener set
     * through one shows through the other.
     */
    public final AppCompatTextView selectAll;

    public final RecyclerView recyclerView;

    public final AppCompatTextView tvSize;

    public final AppCompatTextView tvSizeUnit;

    public final AppCompatTextView tvTime;

    public final AppCompatButton btnConfirm;

    /**
     * Takes one select-all view and stores it in both selectAllButton and selectAll. Nothing is
     * checked for null, so a caller other than bind must pass views that were actually found.
     */
    public FragmentSelectAllBinding(LinearLayout rootView, AppCompatTextView btnBack, AppCompatTextView selectAllButton, RecyclerView recyclerView,
                                    AppCompatTextView tvSize, AppCompatTextView tvSizeUnit, AppCompatTextView tvTime, AppCompatButton btnConfirm) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.selectAllButton = selectAllButton;
        this.selectAll = selectAllButton;
        this.recyclerView = recyclerView;
        this.tvSize = tvSize;
        this.tvSizeUnit = tvSizeUnit;
        this.tvTime = tvTime;
        this.btnConfirm = btnConfirm;
    }

    public static FragmentSelectAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, which
        // bind casts to LinearLayout. If attachToParent is true, the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_select_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentSelectAllBinding bind(View view) {
        // If btnBack and selectAllButton are found but recycler_view is not, id holds
        // R.id.recycler_view when the throw is reached. The size, unit, time and confirm views are
        // then never searched.
        int id = R.id.btn_back;
        AppCompatTextView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.select_all_button;
            AppCompatTextView selectAllButton = ViewBindings.findChildViewById(view, id);
            if (selectAllButton != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tv_size;
                    AppCompatTextView tvSize = ViewBindings.findChildViewById(view, id);
                    if (tvSize != null) {
                        id = R.id.tv_size_unit;
                        AppCompatTextView tvSizeUnit = ViewBindings.findChildViewById(view, id);
                        if (tvSizeUnit != null) {
                            id = R.id.tv_time;
                            AppCompatTextView tvTime = ViewBindings.findChildViewById(view, id);
                            if (tvTime != null) {
                                id = R.id.btn_confirm;
                                AppCompatButton btnConfirm = ViewBindings.findChildViewById(view, id);
                                if (btnConfirm != null) {
                                    // The root cast assumes the layout's top-level view is a
                                    // LinearLayout; any other type throws ClassCastException.
                                    return new FragmentSelectAllBinding((LinearLayout) view, btnBack, selectAllButton, recyclerView, tvSize, tvSizeUnit, tvTime, btnConfirm);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
