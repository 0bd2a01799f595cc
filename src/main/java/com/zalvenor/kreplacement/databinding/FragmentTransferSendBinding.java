/*
 * Wraps the sending layout: animation, state text, percent text, detail text, list and cancel
 * button. inflate creates the tree, and bind resolves the six children in fixed order. bind
 * constructs the binding only when all exist and otherwise reports the first missing id. The
 * constructor stores the percent view under both textProgress and percentText, while textState and
 * detailText are separate views.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.csszy.swapout.R;

/**
 * Binding for the sending screen. The percent line is one view that the code names textProgress
 * and percentText.
 */
public final class FragmentTransferSendBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final LottieAnimationView animationView;

    public final AppCompatTextView textState;

    public final AppCompatTextView textProgress;

    public final AppCompatTextView percentText;

    public final AppCompatTextView detailText;

    public final RecyclerView recyclerView;

    public final AppCompatTextView btnCancel;

    /**
     * Only one percent view is passed in, and the constructor copies it into textProgress and
     * percentText, so both fields hold the same reference.
     */
    public FragmentTransferSendBinding(LinearLayout rootView, LottieAnimationView animationView,
            AppCompatTextView textState, AppCompatTextView textProgress, AppCompatTextView detailText,
            RecyclerView recyclerView, AppCompatTextView btnCancel) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.textState = textState;
        this.textProgress = textProgress;
        this.percentText = textProgress;
        this.detailText = detailText;
        this.recyclerView = recyclerView;
        this.btnCancel = btnCancel;
    }

    public static FragmentTransferSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives correct layout params. The addView
        // below does the attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_transfer_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferSendBinding bind(View view) {
        // For example, with detail_text absent: animation_view, text_state and text_progress
        // resolve, id moves to detail_text, the check fails, and the throw names detail_text.
        int id = R.id.animation_view;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            id = R.id.text_state;
            AppCompatTextView textState = ViewBindings.findChildViewById(view, id);
            if (textState != null) {
                id = R.id.text_progress;
                AppCompatTextView textProgress = ViewBindings.findChildViewById(view, id);
                if (textProgress != null) {
                    id = R.id.detail_text;
                    AppCompatTextView detailText = ViewBindings.findChildViewById(view, id);
                    if (detailText != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.btn_cancel;
                            AppCompatTextView btnCancel = ViewBindings.findChildViewById(view, id);
                            if (btnCancel != null) {
                                // The root is cast to LinearLayout, so the layout must use that
                                // root type or a ClassCastException is raised.
                                return new FragmentTransferSendBinding((LinearLayout) view, animationView, textState,
                                        textProgress, detailText, recyclerView, btnCancel);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup, because every complete path returns inside the nest.
        // The message carries the resource name of the id held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
