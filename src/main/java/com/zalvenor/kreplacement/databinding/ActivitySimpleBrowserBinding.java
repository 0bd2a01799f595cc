/*
 * Gives typed access to the back button, title text and SimpleWebView of the
 * activity_simple_browser layout. Both inflate overloads inflate with attachToParent false and add
 * the root to the parent by hand only when asked. bind then finds btn_back, title and web_view in
 * that order and throws a NullPointerException naming the first one absent. When all three are
 * found, bind wraps them with the LinearLayout root.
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
import com.zalvenor.kreplacement.views.SimpleWebView;

/**
 * Binding for the in-app browser: back, page title and the web view.
 */
public final class ActivitySimpleBrowserBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView title;
    /**
     * The lookup casts to SimpleWebView, so a plain WebView under web_view would make bind throw
     * ClassCastException.
     */
    public final SimpleWebView webView;

    public ActivitySimpleBrowserBinding(LinearLayout rootView, AppCompatTextView btnBack, AppCompatTextView title, SimpleWebView webView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.title = title;
        this.webView = webView;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivitySimpleBrowserBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.btn_back;
        // id is updated before each lookup, so the message always names the child whose lookup
        // failed.
        AppCompatTextView btnBack = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.web_view;
        // Example: if btn_back and title exist but web_view does not, id is R.id.web_view here and
        // the message names it.
        SimpleWebView webView = (SimpleWebView) ViewBindings.findChildViewById(view, R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ActivitySimpleBrowserBinding((LinearLayout) view, btnBack, title, webView);
    }

    public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout params are built from it, while attaching stays
        // under this method's control.
        View view = inflater.inflate(R.layout.activity_simple_browser, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; the one-argument overload avoids this branch by passing
            // false.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater) {
        // The caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
