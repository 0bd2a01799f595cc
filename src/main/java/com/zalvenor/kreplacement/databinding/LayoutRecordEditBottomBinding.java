/*
 * Wraps the layout_record_edit_bottom bar: its ConstraintLayout root and two delete buttons.
 * inflate builds the layout and calls bind, which verifies both buttons and then constructs the
 * binding. root and editActionBarBottom name the same view.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the record screen's bottom edit bar; its root is edit_action_bar_bottom.
 */
public final class LayoutRecordEditBottomBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final QMUIButton btnDelete;
    public final QMUIButton btnDeleteFile;
    public final ConstraintLayout editActionBarBottom;

    /**
     * editActionBarBottom is set from root rather than passed in, so the two fields can never
     * differ.
     */
    public LayoutRecordEditBottomBinding(ConstraintLayout root, QMUIButton btnDelete, QMUIButton btnDeleteFile) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnDeleteFile = btnDeleteFile;
        this.editActionBarBottom = root;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static LayoutRecordEditBottomBinding bind(View view) {
        // Checks btn_delete before btn_delete_file; if both are absent, only btn_delete is named
        // in the exception.
        int id = R.id.btn_delete;
        QMUIButton btnDelete = (QMUIButton) ViewBindings.findChildViewById(view, R.id.btn_delete);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_delete_file;
        QMUIButton btnDeleteFile = (QMUIButton) ViewBindings.findChildViewById(view, R.id.btn_delete_file);
        if (btnDeleteFile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The layout's root must be a ConstraintLayout for this cast to succeed.
        return new LayoutRecordEditBottomBinding((ConstraintLayout) view, btnDelete, btnDeleteFile);
    }

    public static LayoutRecordEditBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here; attaching happens through
        // addView when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_record_edit_bottom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Uses a null parent and no attaching, leaving the view detached.
     */
    public static LayoutRecordEditBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
