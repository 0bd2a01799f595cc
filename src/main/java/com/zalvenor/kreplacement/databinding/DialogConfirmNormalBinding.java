/*
 * Gives typed access to the title, content text and the cancel and sure buttons of
 * dialog_confirm_normal. inflate inflates without attaching, adds the root to the parent only when
 * asked, and calls bind. bind walks btn_cancel, btn_sure, content, privacy_container and title in
 * a nested chain, setting id before each lookup. Any miss drops to one throw that names the
 * failing id. privacy_container has to be present for bind to succeed, yet it is not kept in the
 * binding.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Binding for the plain confirm dialog: title, content and the two buttons.
 */
public final class DialogConfirmNormalBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The QMUI round button type is enforced by the cast in bind; another view type under
     * btn_cancel throws ClassCastException.
     */
    public final QMUIRoundButton btnCancel;

    public final QMUIRoundButton btnSure;

    /**
     * QMUISpanTouchFixTextView is required here, so a plain TextView under content fails the cast
     * in bind.
     */
    public final QMUISpanTouchFixTextView content;

    public final AppCompatTextView title;

    public DialogConfirmNormalBinding(ConstraintLayout rootView, QMUIRoundButton btnCancel, QMUIRoundButton btnSure, QMUISpanTouchFixTextView content, AppCompatTextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.content = content;
        this.title = title;
    }

    public static DialogConfirmNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params even when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_confirm_normal, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent. privacy_container
     * must exist but is not stored.
     */
    public static DialogConfirmNormalBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.btn_cancel;
        QMUIRoundButton btnCancel = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            QMUIRoundButton btnSure = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_sure);
            if (btnSure != null) {
                id = R.id.content;
                QMUISpanTouchFixTextView content = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(view, R.id.content);
                if (content != null) {
                    id = R.id.privacy_container;
                    // The result is only null-checked, so removing privacy_container from the
                    // layout makes bind throw even though no field uses it.
                    if (((QMUIConstraintLayout) ViewBindings.findChildViewById(view, R.id.privacy_container)) != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            // The root is cast to ConstraintLayout only after all five lookups
                            // succeed.
                            return new DialogConfirmNormalBinding((ConstraintLayout) view, btnCancel, btnSure, content, title);
                        }
                    }
                }
            }
        }
        // Example: if every child exists except privacy_container, id is R.id.privacy_container
        // here and the message names it, not title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
