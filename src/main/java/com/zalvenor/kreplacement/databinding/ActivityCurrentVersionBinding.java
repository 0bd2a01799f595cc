/*
 * Gives the current-version screen typed access to its five required children and its LinearLayout
 * root. inflate always inflates detached, adds the view to parent only on request, then passes it
 * to bind. bind looks the children up one at a time in field order and throws at the first gap, so
 * a binding exists only when every child was found and cast.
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
import com.ralterix.android.extrainfo.ExtraInfoLayout;

/**
 * Binding for the current-version screen: back, version, the two policy links and the filing info.
 */
public final class ActivityCurrentVersionBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView textVersion;
    public final AppCompatTextView textUserProtocol;
    public final AppCompatTextView textPrivacyProtocol;
    /**
     * The view with id extra_info must be an ExtraInfoLayout, or the cast in bind throws
     * ClassCastException.
     */
    public final ExtraInfoLayout extraInfo;

    public ActivityCurrentVersionBinding(LinearLayout rootView, AppCompatTextView btnBack, AppCompatTextView textVersion, AppCompatTextView textUserProtocol, AppCompatTextView textPrivacyProtocol, ExtraInfoLayout extraInfo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.textVersion = textVersion;
        this.textUserProtocol = textUserProtocol;
        this.textPrivacyProtocol = textPrivacyProtocol;
        this.extraInfo = extraInfo;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityCurrentVersionBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.btn_back;
        // findChildViewById returns null when the id is not found under the root, and the check
        // below turns that into the exception.
        AppCompatTextView btnBack = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // id is reassigned before each lookup so the message names the child that failed; with
        // btn_back present and text_version absent, the exception names text_version.
        id = R.id.text_version;
        AppCompatTextView textVersion = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_version);
        if (textVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_user_protocol;
        AppCompatTextView textUserProtocol = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_user_protocol);
        if (textUserProtocol == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.text_privacy_protocol;
        AppCompatTextView textPrivacyProtocol = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_privacy_protocol);
        if (textPrivacyProtocol == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.extra_info;
        ExtraInfoLayout extraInfo = (ExtraInfoLayout) ViewBindings.findChildViewById(view, R.id.extra_info);
        if (extraInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout; another root type throws ClassCastException only after
        // all five children were found.
        return new ActivityCurrentVersionBinding((LinearLayout) view, btnBack, textVersion, textUserProtocol, textPrivacyProtocol, extraInfo);
    }

    public static ActivityCurrentVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than parent, which is
        // what bind expects; with attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.activity_current_version, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCurrentVersionBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to resolve against,
        // and the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
