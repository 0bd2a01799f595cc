/*
 * Gives the install screen its back image and QR code image under a LinearLayout root. inflate has
 * no parent to offer, so the root is always created detached and callers attach it. bind throws
 * for the first of the two children it cannot find.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/** Binding for the install screen: back button and the QR code of the app's install link. */
public final class ActivityInstallBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatImageView btnBack;

    /**
     * Must be an AppCompatImageView; the generic lookup in bind casts at assignment.
     */
    public final AppCompatImageView ivQrCode;

    public ActivityInstallBinding(LinearLayout rootView, AppCompatImageView btnBack, AppCompatImageView ivQrCode) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivQrCode = ivQrCode;
    }

    public static ActivityInstallBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_install, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityInstallBinding bind(View view) {
        int id = R.id.btn_back;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            // Advanced only once btn_back was found, so a missing QR view is what the message
            // names.
            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(view, id);
            if (ivQrCode != null) {
                return new ActivityInstallBinding((LinearLayout) view, btnBack, ivQrCode);
            }
        }
        // Thrown when either lookup returns null; with btn_back missing, id still holds btn_back.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
