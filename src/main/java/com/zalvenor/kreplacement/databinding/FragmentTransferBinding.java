/*
 * Holds typed references to the transfer hub's views: an ad card, receive and send panels and a
 * nested scrolling content area under a ConstraintLayout root. inflate builds the layout without
 * attaching it, attaches it if asked, and calls bind. bind finds the four children in order and
 * either builds the binding or throws, naming the child it could not find.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.csszy.swapout.R;

/**
 * Binding for the transfer hub; TransferFragment checks the other children itself.
 */
public final class FragmentTransferBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final CardView adContainer;

    public final ShapeConstraintLayout btnReceive;

    public final ShapeConstraintLayout btnSend;

    public final NestedScrollView layoutContent;

    public FragmentTransferBinding(ConstraintLayout rootView, CardView adContainer, ShapeConstraintLayout btnReceive, ShapeConstraintLayout btnSend, NestedScrollView layoutContent) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.layoutContent = layoutContent;
    }

    /**
     * Throws NullPointerException naming the first of the kept children that is absent.
     */
    public static FragmentTransferBinding bind(View view) {
        // id is reassigned before each lookup, so it always holds the ID that was just tried. If
        // btn_send is absent, the message ends with btn_send's resource name, and layout_content
        // is never searched.
        int id = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, id);
        if (adContainer != null) {
            id = R.id.btn_receive;
            ShapeConstraintLayout btnReceive = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (btnReceive != null) {
                id = R.id.btn_send;
                ShapeConstraintLayout btnSend = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (btnSend != null) {
                    id = R.id.layout_content;
                    NestedScrollView layoutContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (layoutContent != null) {
                        // The cast assumes the top-level view is a ConstraintLayout; any other
                        // type throws ClassCastException.
                        return new FragmentTransferBinding((ConstraintLayout) view, adContainer, btnReceive, btnSend, layoutContent);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, which is
        // what bind casts. If attachToParent is true, the parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
