/*
 * Gives the record list screen typed access to its back image, edit text, save container, tab bar
 * and ViewPager2 under a LinearLayout root. Both inflate overloads end in bind, which looks the
 * five children up in field order and throws at the first gap, so a built binding has no null
 * fields.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.zalvenor.kreplacement.views.SkinTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the record list screen; the two edit bars have bindings of their own.
 */
public final class ActivityRecordBinding implements ViewBinding {

    /**
     * Named root, not rootView; getRoot returns it typed as View.
     */
    public final LinearLayout root;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView btnEdit;
    /**
     * The save control is a ConstraintLayout, and bind casts to that class, so the layout must
     * keep that type.
     */
    public final ConstraintLayout btnSave;
    /**
     * Must be a SkinTabLayout from the views package; the lookup in bind casts to it.
     */
    public final SkinTabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityRecordBinding(LinearLayout root, AppCompatImageView btnBack, AppCompatTextView btnEdit, ConstraintLayout btnSave, SkinTabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnEdit = btnEdit;
        this.btnSave = btnSave;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityRecordBinding bind(View view) {
        int id = R.id.btn_back;
        // Returns null when btn_back is not under the root; the check turns that into the named
        // exception.
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Set only after btn_back was found; with btn_edit missing, the message names btn_edit
        // rather than btn_back.
        id = R.id.btn_edit;
        AppCompatTextView btnEdit = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_edit);
        if (btnEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_save;
        ConstraintLayout btnSave = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tab_layout;
        SkinTabLayout tabLayout = (SkinTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root cast runs last, after all five children were found.
        return new ActivityRecordBinding((LinearLayout) view, btnBack, btnEdit, btnSave, tabLayout, viewPager);
    }

    public static ActivityRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned for bind; addView attaches it only when
        // asked, and then parent must be non-null.
        View view = inflater.inflate(R.layout.activity_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRecordBinding inflate(LayoutInflater inflater) {
        // No parent, so the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the stored LinearLayout typed as View.
        return this.root;
    }
}
