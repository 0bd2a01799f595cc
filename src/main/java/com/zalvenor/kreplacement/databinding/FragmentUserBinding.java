/*
 * Wraps the user-center layout: a CardView ad slot, four ShapeTextView items and two plain text
 * items for the protocols. inflate builds the tree, and bind resolves the seven children. Unlike
 * the nested bindings, this bind checks each lookup with an early throw, so it runs straight down
 * and stops at the first absent child. The one-argument inflate inflates with no parent and no
 * attachment.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csszy.swapout.R;

/**
 * Binding for the user-center tab: the feed ad slot and the six items.
 */
public final class FragmentUserBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final CardView adContainer;
    public final ShapeTextView itemFeedBack;
    public final ShapeTextView itemContactUs;
    public final ShapeTextView itemCurrentVersion;
    public final ShapeTextView itemSave;
    public final AppCompatTextView itemUserProtocol;
    public final AppCompatTextView itemPrivacyProtocol;

    public FragmentUserBinding(LinearLayout rootView, CardView adContainer, ShapeTextView itemFeedBack, ShapeTextView itemContactUs, ShapeTextView itemCurrentVersion, ShapeTextView itemSave, AppCompatTextView itemUserProtocol, AppCompatTextView itemPrivacyProtocol) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.itemFeedBack = itemFeedBack;
        this.itemContactUs = itemContactUs;
        this.itemCurrentVersion = itemCurrentVersion;
        this.itemSave = itemSave;
        this.itemUserProtocol = itemUserProtocol;
        this.itemPrivacyProtocol = itemPrivacyProtocol;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentUserBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.ad_container;
        // The lookup repeats the literal id instead of reading the id variable. The two must name
        // the same child for the message to report the right one.
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Each step sets id first, matching the lookup that follows, so the throw below it reports
        // the child just sought. For example, if item_save is absent, the first four children
        // resolve and the message names item_save.
        id = R.id.item_feed_back;
        ShapeTextView itemFeedBack = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.item_feed_back);
        if (itemFeedBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.item_contact_us;
        ShapeTextView itemContactUs = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.item_contact_us);
        if (itemContactUs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.item_current_version;
        ShapeTextView itemCurrentVersion = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.item_current_version);
        if (itemCurrentVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.item_save;
        ShapeTextView itemSave = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.item_save);
        if (itemSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.item_user_protocol;
        // The two protocol items are AppCompatTextView, not ShapeTextView. Each cast must match
        // the widget type in the layout, or a ClassCastException is raised.
        AppCompatTextView itemUserProtocol = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_user_protocol);
        if (itemUserProtocol == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.item_privacy_protocol;
        AppCompatTextView itemPrivacyProtocol = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_privacy_protocol);
        if (itemPrivacyProtocol == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only when all seven children were found. The root is cast to LinearLayout, so
        // the layout must use that root type.
        return new FragmentUserBinding((LinearLayout) view, adContainer, itemFeedBack, itemContactUs, itemCurrentVersion, itemSave, itemUserProtocol, itemPrivacyProtocol);
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but the view is not attached here. The addView below
        // needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params. Since attachToParent
        // is false, nothing is added and the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
