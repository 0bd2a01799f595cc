/*
 * Gives typed access to the back button and path text of the activity_save_path layout. Both
 * inflate overloads inflate with attachToParent false and add the root to the parent by hand only
 * when asked, so bind never gets a view that the inflater attached. bind looks up the two children
 * in order, throws a NullPointerException naming the first missing id, and wraps the LinearLayout
 * root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csszy.swapout.R;

/**
 * Binding for the save-path screen: back and the folder path.
 */
public final class ActivitySavePathBinding implements ViewBinding {

    /**
     * This is the same view passed to bind, cast there, so the layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView textPath;

    public ActivitySavePathBinding(LinearLayout rootView, AppCompatTextView btnBack, AppCompatTextView textPath) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.textPath = textPath;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivitySavePathBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.btn_back;
        AppCompatTextView btnBack = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack == null) {
            // getResourceName turns the int id into its full resource name, and id always holds
            // the lookup just made, so the message matches the failing child.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_path;
        AppCompatTextView textPath = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_path);
        if (textPath == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ActivitySavePathBinding((LinearLayout) view, btnBack, textPath);
    }

    public static ActivitySavePathBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the root's layout params come from it, even though attaching
        // is deferred.
        View view = inflater.inflate(R.layout.activity_save_path, parent, false);
        if (attachToParent) {
            // The one-argument inflate passes a null parent with false, so attachToParent true is
            // only valid with a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySavePathBinding inflate(LayoutInflater inflater) {
        // Nothing is attached here; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
