/*
 * Carries the privacy action layout's root, the agree text, the agree button and the link text as
 * one object. With no inflate or bind here, the creator must supply all four views, and getRoot
 * returns rootView as a plain View.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/** Binding of layout_privacy_action_default: agree text and button, and the policy links. */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView agreeText;
    public final ShapeLinearLayout btnAgree;
    public final QMUISpanTouchFixTextView privacyLink;

    /**
     * Assigns the fields directly; nothing is checked for null.
     */
    public LayoutPrivacyActionDefaultBinding(ConstraintLayout rootView, AppCompatTextView agreeText,
            ShapeLinearLayout btnAgree, QMUISpanTouchFixTextView privacyLink) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.btnAgree = btnAgree;
        this.privacyLink = privacyLink;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
