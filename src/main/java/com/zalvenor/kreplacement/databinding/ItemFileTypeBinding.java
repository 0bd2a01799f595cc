/*
 * Wraps the item_file_type row, a LinearLayout, in a holder of its three text views for name,
 * number and size. inflate creates the row, attaches it only when asked, and passes it to bind.
 * bind checks the three children in order and builds the holder only if all are found.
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
 * Binding for one category row of the send overview: name, picked/available count and size.
 */
public final class ItemFileTypeBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatTextView textName;

    public final AppCompatTextView textNum;

    public final AppCompatTextView textSize;

    public ItemFileTypeBinding(LinearLayout rootView, AppCompatTextView textName, AppCompatTextView textNum, AppCompatTextView textSize) {
        this.rootView = rootView;
        this.textName = textName;
        this.textNum = textNum;
        this.textSize = textSize;
    }

    public static ItemFileTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ItemFileTypeBinding bind(View view) {
        // Each lookup reuses id as its argument, so the id searched and the id reported cannot
        // drift apart; with text_num missing, the message names text_num.
        int id = R.id.text_name;
        AppCompatTextView textName = ViewBindings.findChildViewById(view, id);
        if (textName != null) {
            id = R.id.text_num;
            AppCompatTextView textNum = ViewBindings.findChildViewById(view, id);
            if (textNum != null) {
                id = R.id.text_size;
                AppCompatTextView textSize = ViewBindings.findChildViewById(view, id);
                if (textSize != null) {
                    // The root must be a LinearLayout, not a ConstraintLayout as in the other
                    // rows, or this cast throws ClassCastException.
                    return new ItemFileTypeBinding((LinearLayout) view, textName, textNum, textSize);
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
