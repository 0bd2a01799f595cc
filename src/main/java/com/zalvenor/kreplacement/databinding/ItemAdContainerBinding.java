/*
 * Wraps the ad-row layout, which has a single required child: the CardView that receives the feed
 * ad. bind checks for that child and casts the root to ConstraintLayout. inflate builds the tree
 * first, and the one-argument overload inflates with no parent.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the row that hosts a feed ad.
 */
public final class ItemAdContainerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CardView adContainer;

    public ItemAdContainerBinding(ConstraintLayout root, CardView adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ItemAdContainerBinding bind(View view) {
        int id = R.id.ad_container;
        // A missing ad_container throws with its resource name, so no binding exists without the
        // slot. The literal id here must match the id variable used in the message.
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout; another root type raises ClassCastException.
        return new ItemAdContainerBinding((ConstraintLayout) view, adContainer);
    }

    public static ItemAdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attachment is left to the addView below, which
        // requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_ad_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemAdContainerBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attachment, so the row has no parent layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
