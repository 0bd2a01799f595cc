/*
 * Gives typed access to activity_scan's back image, SurfaceView preview and install text. inflate
 * builds the layout without a parent and calls bind, which checks the three ids in a nested chain.
 * id is updated before each lookup, so leaving the chain early reports the id that failed. Success
 * needs all three children and a FrameLayout root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/** Binding for the receiver's scan screen: camera preview, back button, install link. */
public final class ActivityScanBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final AppCompatImageView btnBack;

    public final SurfaceView previewView;

    public final AppCompatTextView tvInstall;

    public ActivityScanBinding(FrameLayout rootView, AppCompatImageView btnBack, SurfaceView previewView, AppCompatTextView tvInstall) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.previewView = previewView;
        this.tvInstall = tvInstall;
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_scan, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityScanBinding bind(View view) {
        // findChildViewById is generic, so the declared type acts as the cast; a view of another
        // type under this id throws ClassCastException.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.preview_view;
            // Example: if btn_back and preview_view are found but tv_install is not, id holds
            // R.id.tv_install when control reaches the throw.
            SurfaceView previewView = ViewBindings.findChildViewById(view, id);
            if (previewView != null) {
                id = R.id.tv_install;
                AppCompatTextView tvInstall = ViewBindings.findChildViewById(view, id);
                if (tvInstall != null) {
                    return new ActivityScanBinding((FrameLayout) view, btnBack, previewView, tvInstall);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
