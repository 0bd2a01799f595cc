/*
 * Wraps dialog_reward_video_tip so its tip TextView can be used directly. inflate builds the
 * layout with no parent and calls bind, which needs must_tip_tv, throws a NullPointerException
 * with its resource name if it is absent, and otherwise pairs it with the FrameLayout root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/** Binding of dialog_reward_video_tip: the tip shown over a playing reward ad. */
public final class DialogRewardVideoTipBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView mustTipTv;

    public DialogRewardVideoTipBinding(FrameLayout rootView, TextView mustTipTv) {
        this.rootView = rootView;
        this.mustTipTv = mustTipTv;
    }

    /** Throws NullPointerException naming must_tip_tv when it is absent. */
    public static DialogRewardVideoTipBinding bind(View view) {
        // With only one lookup, the id is used directly and no tracking variable is needed for the
        // message.
        TextView mustTipTv = (TextView) ViewBindings.findChildViewById(view, R.id.must_tip_tv);
        if (mustTipTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.must_tip_tv)));
        }
        // The root cast requires the layout's top element to be a FrameLayout.
        return new DialogRewardVideoTipBinding((FrameLayout) view, mustTipTv);
    }

    public static DialogRewardVideoTipBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_reward_video_tip, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
