/*
 * Wraps the receiving layout: the Lottie animation, the state line, the list and the cancel
 * button. inflate feeds the tree to bind, which checks the four children in order and stops at the
 * first null. The constructor then fans the single state view out to three alias fields.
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
 * Binding for the receiving screen. The state line is one view that the code names textState,
 * tvStatus and statusText.
 */
public final class FragmentTransferReceiveBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final LottieAnimationView animationView;

    public final AppCompatTextView textState;

    public final AppCompatTextView tvStatus;

    public final AppCompatTextView statusText;

    public final RecyclerView recyclerView;

    public final AppCompatTextView btnCancel;

    /**
     * textState is stored under three names, so setting text through tvStatus or statusText
     * changes the same view.
     */
    public FragmentTransferReceiveBinding(LinearLayout rootView, LottieAnimationView animationView,
            AppCompatTextView textState, RecyclerView recyclerView, AppCompatTextView btnCancel) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.textState = textState;
        this.tvStatus = textState;
        this.statusText = textState;
        this.recyclerView = recyclerView;
        this.btnCancel = btnCancel;
    }

    public static FragmentTransferReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the explicit addView below attaches the root, and
        // it fails if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.fragment_transfer_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferReceiveBinding bind(View view) {
        // id follows each lookup. If text_state is missing, animation_view resolves, id moves to
        // text_state, and the throw names text_state without trying recycler_view.
        int id = R.id.animation_view;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            id = R.id.text_state;
            AppCompatTextView textState = ViewBindings.findChildViewById(view, id);
            if (textState != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.btn_cancel;
                    AppCompatTextView btnCancel = ViewBindings.findChildViewById(view, id);
                    if (btnCancel != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new FragmentTransferReceiveBinding((LinearLayout) view, animationView, textState, recyclerView, btnCancel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
