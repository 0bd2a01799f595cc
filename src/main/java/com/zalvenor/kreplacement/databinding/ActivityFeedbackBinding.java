/*
 * Gives the feedback screen typed access to its back text, three check boxes and QMUI round submit
 * button under a LinearLayout root. The inflate overloads funnel into bind, which resolves each
 * child in field order and throws for the first one missing, so callers never see a binding with a
 * null field.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for the feedback screen: back, the three problem-type boxes and submit.
 */
public final class ActivityFeedbackBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final AppCompatTextView btnBack;
    /**
     * The three boxes are plain separate fields; this binding puts them in no group and reads no
     * checked state.
     */
    public final CheckBox firstTypeCheck;
    public final CheckBox secondTypeCheck;
    public final CheckBox thirdTypeCheck;
    /**
     * Must be a QMUIRoundButton from the QMUI library, or the cast in bind throws.
     */
    public final QMUIRoundButton btnSubmit;

    public ActivityFeedbackBinding(LinearLayout rootView, AppCompatTextView btnBack, CheckBox firstTypeCheck, CheckBox secondTypeCheck, CheckBox thirdTypeCheck, QMUIRoundButton btnSubmit) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.firstTypeCheck = firstTypeCheck;
        this.secondTypeCheck = secondTypeCheck;
        this.thirdTypeCheck = thirdTypeCheck;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityFeedbackBinding bind(View view) {
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.btn_back;
        AppCompatTextView btnBack = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Updated before the lookup, so a missing first_type_check is named in the message even
        // though btn_back passed just above.
        id = R.id.first_type_check;
        CheckBox firstTypeCheck = (CheckBox) ViewBindings.findChildViewById(view, R.id.first_type_check);
        if (firstTypeCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.second_type_check;
        CheckBox secondTypeCheck = (CheckBox) ViewBindings.findChildViewById(view, R.id.second_type_check);
        if (secondTypeCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.third_type_check;
        CheckBox thirdTypeCheck = (CheckBox) ViewBindings.findChildViewById(view, R.id.third_type_check);
        if (thirdTypeCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_submit;
        QMUIRoundButton btnSubmit = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_submit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root cast happens last, so a wrong root type surfaces only after every child was
        // found.
        return new ActivityFeedbackBinding((LinearLayout) view, btnBack, firstTypeCheck, secondTypeCheck, thirdTypeCheck, btnSubmit);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself, and the manual addView keeps
        // attaching optional; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the returned root is unattached and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout stored by the constructor, typed as View for the interface.
        return this.rootView;
    }
}
