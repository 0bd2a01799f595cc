/*
 * Holds typed references to the RecyclerView and the ShapeLinearLayout of the
 * activity_repeat_bixfile_clear layout, so callers need no lookups of their own. inflate builds
 * the layout with no parent and passes the new view to bind. bind finds each required child by id,
 * throws at the first one that is absent, and otherwise wraps the root together with both
 * children.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeLinearLayout;
import com.csszy.swapout.R;

/**
 * Binding for the repeated files screen: the name groups and the delete button.
 */
public final class ActivityRepeatBixfileClearBinding implements ViewBinding {

    /**
     * This is the inflated view itself, cast in bind, so the layout's top element must be a
     * LinearLayout or bind throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final ShapeLinearLayout llStartBg;
    public ActivityRepeatBixfileClearBinding(LinearLayout rootView, RecyclerView recyclerView, ShapeLinearLayout llStartBg) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.llStartBg = llStartBg;
    }

    public static ActivityRepeatBixfileClearBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout params are not resolved against any container, and
        // the caller must attach the root itself.
        return bind(inflater.inflate(R.layout.activity_repeat_bixfile_clear, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityRepeatBixfileClearBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = 0;
        // recycler_view is checked first, so when both children are missing the message names
        // recycler_view.
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ll_start_bg;
        ShapeLinearLayout llStartBg = (ShapeLinearLayout) ViewBindings.findChildViewById(view, id);
        if (llStartBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root cast happens only after both children have been found.
        return new ActivityRepeatBixfileClearBinding((LinearLayout) view, recyclerView, llStartBg);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
