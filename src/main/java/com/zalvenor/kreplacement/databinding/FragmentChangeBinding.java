package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the send/receive tab: the content column, the two buttons and the ad card. The
 * banner and the shortcuts are looked up by id where the layout has them.
 */
public final class FragmentChangeBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final View layoutContent;

    public final ConstraintLayout btnSend;

    public final ConstraintLayout btnReceive;

    public final CardView adContainer;

    public FragmentChangeBinding(LinearLayout rootView, View layoutContent, ConstraintLayout btnSend, ConstraintLayout btnReceive, CardView adContainer) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.btnSend = btnSend;
        this.btnReceive = btnReceive;
        this.adContainer = adContainer;
    }

    public static FragmentChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent. The root is the
     * content column.
     */
    public static FragmentChangeBinding bind(View view) {
        int id = R.id.btn_send;
        ConstraintLayout btnSend = ViewBindings.findChildViewById(view, id);
        if (btnSend != null) {
            id = R.id.btn_receive;
            ConstraintLayout btnReceive = ViewBindings.findChildViewById(view, id);
            if (btnReceive != null) {
                id = R.id.ad_container;
                CardView adContainer = ViewBindings.findChildViewById(view, id);
                if (adContainer != null) {
                    return new FragmentChangeBinding((LinearLayout) view, view, btnSend, btnReceive, adContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
