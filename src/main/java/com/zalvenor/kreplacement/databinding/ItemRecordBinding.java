/*
 * Holds typed references to the ten views of the item_record row layout: the ConstraintLayout root
 * plus nine children. bind looks up each child by id in a fixed order and fails on the first one
 * that is absent. inflate creates the layout and hands it to bind, and getRoot returns the root so
 * callers can use the binding as the row view.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for one transfer record row.
 */
public final class ItemRecordBinding implements ViewBinding {

    /**
     * The same object that bind received, and the row's top-level view returned by getRoot.
     */
    public final ConstraintLayout root;
    public final QMUIRoundButton btnInstall;
    public final AppCompatCheckBox checkbox;
    public final QMUIRadiusImageView cover;
    public final AppCompatImageView finishView;
    public final AppCompatTextView textFail;
    public final AppCompatTextView textSize;
    public final AppCompatTextView textTip;
    public final AppCompatTextView title;
    public final AppCompatImageView viewVideo;

    /**
     * Stores the views as given, without checks; bind is the path that verifies every child is
     * present before calling this.
     */
    public ItemRecordBinding(ConstraintLayout root, QMUIRoundButton btnInstall, AppCompatCheckBox checkbox, QMUIRadiusImageView cover, AppCompatImageView finishView, AppCompatTextView textFail, AppCompatTextView textSize, AppCompatTextView textTip, AppCompatTextView title, AppCompatImageView viewVideo) {
        this.root = root;
        this.btnInstall = btnInstall;
        this.checkbox = checkbox;
        this.cover = cover;
        this.finishView = finishView;
        this.textFail = textFail;
        this.textSize = textSize;
        this.textTip = textTip;
        this.title = title;
        this.viewVideo = viewVideo;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ItemRecordBinding bind(View view) {
        // id tracks the resource being looked up so each failure message names that child;
        // getResourceName turns it into its full package:type/name text.
        int id = R.id.btn_install;
        // ViewBindings.findChildViewById searches below the given root, not the root itself, and
        // returns null when no descendant has the id, which is the case each check handles.
        QMUIRoundButton btnInstall = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_install);
        if (btnInstall == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.checkbox;
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.cover;
        QMUIRadiusImageView cover = (QMUIRadiusImageView) ViewBindings.findChildViewById(view, R.id.cover);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.finish_view;
        AppCompatImageView finishView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.finish_view);
        if (finishView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_fail;
        AppCompatTextView textFail = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_fail);
        if (textFail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_size;
        AppCompatTextView textSize = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_size);
        if (textSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_tip;
        AppCompatTextView textTip = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_tip);
        if (textTip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.view_video;
        AppCompatImageView viewVideo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.view_video);
        if (viewVideo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the root of item_record to be a ConstraintLayout; any other root type
        // fails here with ClassCastException, after all nine children were found.
        return new ItemRecordBinding((ConstraintLayout) view, btnInstall, checkbox, cover, finishView, textFail, textSize, textTip, title, viewVideo);
    }

    public static ItemRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a given parent supply layout parameters,
        // while attaching is left to the explicit addView below, so the same view object is both
        // added and bound.
        View view = inflater.inflate(R.layout.item_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes no parent and false, so the addView branch is never reached with a null parent; the
     * row gets no layout parameters from a container until one adds it.
     */
    public static ItemRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
