/*
 * Wraps the transfer-finished layout, exposing its back button, Lottie animation, finish and time
 * texts, result list and close button as final fields. inflate creates the tree and delegates to
 * bind. bind looks up the six children in order, nesting each check inside the previous one, and
 * builds the binding only when all are present. Otherwise control drops to a single throw that
 * reports whichever id was being sought. getRoot returns the LinearLayout that bind cast the
 * passed view to.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.csszy.swapout.R;

/** Binding for the transfer-finished screen: back, animation, title, time, result rows, close. */
public final class FragmentTransferFinishBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatImageView btnBack;

    public final LottieAnimationView animationView;

    public final AppCompatTextView textFinish;

    public final AppCompatTextView textTime;

    public final RecyclerView recyclerView;

    public final AppCompatTextView btnCancel;

    public FragmentTransferFinishBinding(LinearLayout rootView, AppCompatImageView btnBack,
            LottieAnimationView animationView, AppCompatTextView textFinish, AppCompatTextView textTime,
            RecyclerView recyclerView, AppCompatTextView btnCancel) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.animationView = animationView;
        this.textFinish = textFinish;
        this.textTime = textTime;
        this.recyclerView = recyclerView;
        this.btnCancel = btnCancel;
    }

    public static FragmentTransferFinishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done by addView, so the
        // same root reaches bind whether or not it was attached. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_transfer_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferFinishBinding bind(View view) {
        // id tracks the current lookup. If, say, btn_back and animation_view resolve but
        // text_finish does not, id is text_finish when control reaches the throw, and
        // recycler_view and btn_cancel are never looked up.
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
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.btn_cancel;
                            AppCompatTextView btnCancel = ViewBindings.findChildViewById(view, id);
                            if (btnCancel != null) {
                                // Casting the root to LinearLayout fixes the layout's root type;
                                // any other root raises ClassCastException.
                                return new FragmentTransferFinishBinding((LinearLayout) view, btnBack, animationView,
                                        textFinish, textTime, recyclerView, btnCancel);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every success path returns inside the
        // nest.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
