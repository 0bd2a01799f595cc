/*
 * Wraps the layout_record_edit_top bar: the ConstraintLayout root with cancel, select-all and
 * title texts. inflate creates the layout, optionally adds it to the parent, and passes it to
 * bind. bind checks the three texts one after another before constructing the binding, and
 * editActionBarTop is the root under a second name.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the record screen's top edit bar; its root is edit_action_bar_top.
 */
public final class LayoutRecordEditTopBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSelectAll;
    public final AppCompatTextView tvTitle;
    public final ConstraintLayout editActionBarTop;

    /**
     * editActionBarTop is copied from root, so both fields always refer to the same
     * ConstraintLayout.
     */
    public LayoutRecordEditTopBinding(ConstraintLayout root, AppCompatTextView tvCancel, AppCompatTextView tvSelectAll, AppCompatTextView tvTitle) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
        this.editActionBarTop = root;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static LayoutRecordEditTopBinding bind(View view) {
        // The order is tv_cancel, tv_select_all, tv_title, and the first missing one throws, so a
        // layout lacking both tv_select_all and tv_title reports only tv_select_all.
        int id = R.id.tv_cancel;
        AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (tvCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_select_all;
        AppCompatTextView tvSelectAll = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_select_all);
        if (tvSelectAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Requires the root to be a ConstraintLayout; any other type fails the cast.
        return new LayoutRecordEditTopBinding((ConstraintLayout) view, tvCancel, tvSelectAll, tvTitle);
    }

    public static LayoutRecordEditTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself is returned and bound rather than the
        // parent; addView then attaches it when requested.
        View view = inflater.inflate(R.layout.layout_record_edit_top, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Detached inflation with no parent.
     */
    public static LayoutRecordEditTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
