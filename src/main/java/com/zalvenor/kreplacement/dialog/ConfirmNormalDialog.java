/*
 * Shows a confirm dialog with a title, body text and sure and cancel buttons. The constructor
 * inflates the layout, checks that each required child exists, keeps them in a binding and
 * attaches click handlers. show() then copies the title, content, button labels and button color
 * from the public fields into the views before displaying. Callers therefore set these fields
 * after construction and before show(); later changes reach the views only on the next show().
 */
package com.zalvenor.kreplacement.dialog;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.DialogConfirmNormalBinding;
import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.common.ViewUtils;
import app.ui2.ConfirmNormalClickHandler;

import listeners.Listener;

import kotlin.jvm.functions.Function0;

public final class ConfirmNormalDialog extends QMUIBaseDialog {

    public final DialogConfirmNormalBinding binding;
    public final Function0 onSure;
    public final Function0 onCancel;
    public CharSequence title;
    public CharSequence content;
    public CharSequence sureText;
    public CharSequence cancelText;
    /**
     * A color resource id, not a color value; show() resolves it through getContext().getColor.
     */
    public final int buttonColor;

    public ConfirmNormalDialog(MainActivity mainActivity, Listener onSure, Listener onCancel) {
        super(mainActivity, R.style.MessageDialogStyle);
        this.onSure = onSure;
        this.onCancel = onCancel;
        // Default labels for the sure and cancel buttons, used unless the caller replaces them
        // before show().
        this.sureText = "确定";
        this.cancelText = "取消";
        this.buttonColor = R.color.primaryBlue;
        View inflate = getLayoutInflater().inflate(R.layout.dialog_confirm_normal, (ViewGroup) null, false);
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.btn_cancel;
        QMUIRoundButton btnCancel = (QMUIRoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            QMUIRoundButton btnSure = (QMUIRoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_sure);
            if (btnSure != null) {
                id = R.id.content;
                QMUISpanTouchFixTextView contentView = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(inflate, R.id.content);
                if (contentView != null) {
                    id = R.id.privacy_container;
                    // privacy_container must exist but is not kept in the binding.
                    if (((QMUIConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.privacy_container)) != null) {
                        id = R.id.title;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (titleView != null) {
                            DialogConfirmNormalBinding dialogConfirmNormalBinding = new DialogConfirmNormalBinding((ConstraintLayout) inflate, btnCancel, btnSure, contentView, titleView);
                            this.binding = dialogConfirmNormalBinding;
                            // -1 is MATCH_PARENT, so the inflated root fills the dialog window in
                            // both directions.
                            setContentView((ConstraintLayout) inflate, new ViewGroup.LayoutParams(-1, -1));
                            // LinkMovementMethod makes clickable spans in the title and content
                            // text respond to taps.
                            titleView.setMovementMethod(LinkMovementMethod.getInstance());
                            contentView.setMovementMethod(LinkMovementMethod.getInstance());
                            // One handler class serves both buttons, told apart by the second
                            // argument: 0 for sure, 1 for cancel.
                            ViewUtils.setSafeClickListener(btnSure, new ConfirmNormalClickHandler(this, 0));
                            ViewUtils.setSafeClickListener(btnCancel, new ConfirmNormalClickHandler(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id holds the first missing child, e.g.
        // R.id.content when both buttons exist but the content view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
    public final void show() {
        DialogConfirmNormalBinding dialogConfirmNormalBinding = this.binding;
        dialogConfirmNormalBinding.title.setText(this.title);
        CharSequence titleText = this.title;
        boolean hasContent = false;
        // title and content are only shown when they have text
        ViewUtils.setVisibleIf(dialogConfirmNormalBinding.title, !(titleText == null || titleText.length() == 0));
        dialogConfirmNormalBinding.content.setText(this.content);
        CharSequence contentText = this.content;
        if (contentText != null && contentText.length() != 0) {
            hasContent = true;
        }
        ViewUtils.setVisibleIf(dialogConfirmNormalBinding.content, hasContent);
        // buttonColor is resolved to a color int here on each show(), then used as the sure
        // button's background.
        dialogConfirmNormalBinding.btnSure.setBackgroundColor(getContext().getColor(this.buttonColor));
        dialogConfirmNormalBinding.btnSure.setText(this.sureText);
        dialogConfirmNormalBinding.btnCancel.setText(this.cancelText);
        // The views are filled before super.show(), so the dialog appears with the current field
        // values.
        super.show();
    }
}
