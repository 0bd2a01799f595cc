/*
 * Groups the seven views of one transfer row so they travel together as a single object. It has no
 * inflate or bind of its own, so whoever creates it must pass every view, and getRoot returns the
 * ConstraintLayout given as rootView.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the transfer progress list: type title, count, tip text, done/failed marks and the
 * progress bar. TransferAdapter looks the views up itself.
 */
public final class ItemTransferBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView count;

    public final AppCompatImageView errView;

    public final AppCompatImageView finishView;

    public final AppCompatSeekBar sbDownload;

    public final AppCompatTextView tip;

    public final AppCompatTextView type;

    /**
     * Stores the arguments unchecked; a null passed here stays null in the public field.
     */
    public ItemTransferBinding(ConstraintLayout rootView, AppCompatTextView count, AppCompatImageView errView,
            AppCompatImageView finishView, AppCompatSeekBar sbDownload, AppCompatTextView tip, AppCompatTextView type) {
        this.rootView = rootView;
        this.count = count;
        this.errView = errView;
        this.finishView = finishView;
        this.sbDownload = sbDownload;
        this.tip = tip;
        this.type = type;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
