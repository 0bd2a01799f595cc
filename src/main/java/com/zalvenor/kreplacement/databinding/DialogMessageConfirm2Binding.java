/*
 * Holds the root, two AppCompatButtons and two text views of a confirm dialog. Instances come only
 * from the constructor: no lookup or null check happens here, so the caller must pass every view,
 * already found, from a layout whose root is that ConstraintLayout.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of dialog_message_confirm2: title, content and the two buttons. */
public final class DialogMessageConfirm2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnSure;
    public final AppCompatTextView content;
    public final AppCompatTextView title;

    public DialogMessageConfirm2Binding(ConstraintLayout rootView, AppCompatButton btnCancel, AppCompatButton btnSure,
            AppCompatTextView content, AppCompatTextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.content = content;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // This returns whatever root the constructor was given.
        return rootView;
    }
}
