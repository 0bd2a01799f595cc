/*
 * Holds typed references to the sender's code screen under a LinearLayout root. inflate builds the
 * layout without attaching it, adds it to the parent if asked, and calls bind. bind finds eight
 * children in a fixed order through nested null checks and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the last ID tried. The layoutContent
 * field adds no lookup of its own; it is the root under a second name.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/** Binding for the sender's code screen: title, hint texts, the QR code and its error view, buttons. */
public final class FragmentTransferCodeBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Not a separate child. The constructor sets it to the root, so it and rootView are the same
     * LinearLayout.
     */
    public final LinearLayout layoutContent;

    public final AppCompatImageView btnBack;

    public final Button btnInstall;

    public final Button btnRefresh;

    public final ImageView qrCode;

    public final AppCompatImageView qrError;

    public final AppCompatTextView text1;

    public final AppCompatTextView text3;

    public final AppCompatTextView textTitle;

    /**
     * Takes the root and eight children. layoutContent has no parameter and is copied from
     * rootView. No argument is checked for null.
     */
    public FragmentTransferCodeBinding(LinearLayout rootView, AppCompatImageView btnBack, Button btnInstall,
            Button btnRefresh, ImageView qrCode, AppCompatImageView qrError, AppCompatTextView text1,
            AppCompatTextView text3, AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.layoutContent = rootView;
        this.btnBack = btnBack;
        this.btnInstall = btnInstall;
        this.btnRefresh = btnRefresh;
        this.qrCode = qrCode;
        this.qrError = qrError;
        this.text1 = text1;
        this.text3 = text3;
        this.textTitle = textTitle;
    }

    public static FragmentTransferCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, which
        // bind casts to LinearLayout. If attachToParent is true, the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_transfer_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static FragmentTransferCodeBinding bind(View view) {
        // The lookups run in a fixed order from btn_back to text_title, and id is reassigned
        // before each one. If qr_error is absent, the exception names qr_error, and the three text
        // views after it are never searched.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.btn_install;
            Button btnInstall = ViewBindings.findChildViewById(view, id);
            if (btnInstall != null) {
                id = R.id.btn_refresh;
                Button btnRefresh = ViewBindings.findChildViewById(view, id);
                if (btnRefresh != null) {
                    id = R.id.qr_code;
                    ImageView qrCode = ViewBindings.findChildViewById(view, id);
                    if (qrCode != null) {
                        id = R.id.qr_error;
                        AppCompatImageView qrError = ViewBindings.findChildViewById(view, id);
                        if (qrError != null) {
                            id = R.id.text1;
                            AppCompatTextView text1 = ViewBindings.findChildViewById(view, id);
                            if (text1 != null) {
                                id = R.id.text3;
                                AppCompatTextView text3 = ViewBindings.findChildViewById(view, id);
                                if (text3 != null) {
                                    id = R.id.text_title;
                                    AppCompatTextView textTitle = ViewBindings.findChildViewById(view, id);
                                    if (textTitle != null) {
                                        // The root cast throws ClassCastException if the layout's
                                        // top-level view is not a LinearLayout. That root is
                                        // stored as both rootView and layoutContent.
                                        return new FragmentTransferCodeBinding((LinearLayout) view, btnBack, btnInstall,
                                                btnRefresh, qrCode, qrError, text1, text3, textTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
