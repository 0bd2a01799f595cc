/*
 * Holds typed references to the import-finished layout: back button, animation, finish and time
 * texts, a detail button, a FrameLayout ad slot and a close button. inflate builds the tree and
 * passes its root to bind. bind resolves the seven children in a fixed sequence and constructs the
 * binding only when every one exists. A missing child ends the chain, and one shared throw reports
 * its resource name.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.csszy.swapout.R;

/** Binding for the import-finished screen. */
public final class FragmentTransferImportBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatImageView btnBack;

    public final LottieAnimationView animationView;

    public final AppCompatTextView textFinish;

    public final AppCompatTextView textTime;

    public final AppCompatTextView btnDetail;

    /**
     * Typed as FrameLayout, whereas FragmentUserBinding and ItemAdContainerBinding type their
     * ad_container as CardView.
     */
    public final FrameLayout adContainer;

    public final AppCompatTextView btnCancel;

    public FragmentTransferImportBinding(LinearLayout rootView, AppCompatImageView btnBack,
            LottieAnimationView animationView, AppCompatTextView textFinish, AppCompatTextView textTime,
            AppCompatTextView btnDetail, FrameLayout adContainer, AppCompatTextView btnCancel) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.animationView = animationView;
        this.textFinish = textFinish;
        this.textTime = textTime;
        this.btnDetail = btnDetail;
        this.adContainer = adContainer;
        this.btnCancel = btnCancel;
    }

    public static FragmentTransferImportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens through addView below.
        // That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_transfer_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferImportBinding bind(View view) {
        // Suppose btn_detail is absent. The first four lookups succeed, id becomes btn_detail, the
        // nested check fails, and the message names btn_detail. Later children such as
        // ad_container and btn_cancel are never looked up.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
            if (animationView != null) {
                id = R.id.text_finish;
                AppCompatTextView textFinish = ViewBindings.findChildViewById(view, id);
                if (textFinish != null) {
                    id = R.id.text_time;
                    AppCompatTextView textTime = ViewBindings.findChildViewById(view, id);
                    if (textTime != null) {
                        id = R.id.btn_detail;
                        AppCompatTextView btnDetail = ViewBindings.findChildViewById(view, id);
                        if (btnDetail != null) {
                            id = R.id.ad_container;
                            FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
                            if (adContainer != null) {
                                id = R.id.btn_cancel;
                                AppCompatTextView btnCancel = ViewBindings.findChildViewById(view, id);
                                if (btnCancel != null) {
                                    // The root is cast to LinearLayout, so the layout's root must
                                    // be of that type or a ClassCastException is raised.
                                    return new FragmentTransferImportBinding((LinearLayout) view, btnBack, animationView,
                                            textFinish, textTime, btnDetail, adContainer, btnCancel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the int id into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
