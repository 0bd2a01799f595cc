/*
 * Holds typed references to the record page's views: an ad frame, receive and send image buttons
 * and a scrolling content area under a ConstraintLayout root. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes it to bind. bind checks the four
 * children one at a time and throws at the first one missing; otherwise it builds the binding.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the record entry page with send and receive buttons.
 */
public final class FragmentRecordBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final ScrollView layoutContent;

    public FragmentRecordBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatImageView btnReceive, AppCompatImageView btnSend, ScrollView layoutContent) {
        this.root = root;
        this.adContainer = adContainer;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.layoutContent = layoutContent;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentRecordBinding bind(View view) {
        // Each lookup is checked as soon as it returns, so once a child is absent no later child
        // is searched. The message carries that child's full resource name, taken from id.
        int id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_receive;
        AppCompatImageView btnReceive = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_receive);
        if (btnReceive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_send;
        AppCompatImageView btnSend = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (btnSend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_content;
        ScrollView layoutContent = (ScrollView) ViewBindings.findChildViewById(view, R.id.layout_content);
        if (layoutContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the layout's top-level view is not a
        // ConstraintLayout.
        return new FragmentRecordBinding((ConstraintLayout) view, adContainer, btnReceive, btnSend, layoutContent);
    }

    public static FragmentRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, which is
        // what bind casts. If attachToParent is true, the parent must be non-null, or addView
        // throws.
        View view = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRecordBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and never attaches, so the inflater has no parent from which to
        // build layout params for the root.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
