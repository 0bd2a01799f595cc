/*
 * Shows a message confirm dialog with a title, content, sure and cancel buttons, and an optional
 * text color for the sure button. Callers pass either a Function0 or a CallBack, which the second
 * constructor wraps into a Function0 that calls onSure(). The main constructor inflates the
 * layout, checks the required children, builds the binding and attaches click handlers. show()
 * then writes the public title, content and label fields into the views, so these must be set
 * before show().
 */
package com.zalvenor.kreplacement.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.DialogMessageConfirmBinding;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.common.ViewUtils;
import app.ui2.MessageConfirmClickHandler;
import app.ui2.UnitAction;

import kotlin.jvm.functions.Function0;

public final class MessageConfirmDialog extends QMUIBaseDialog {

    public final DialogMessageConfirmBinding binding;
    public final Function0 onSure;
    public final Function0 onCancel;
    public CharSequence title;
    public CharSequence content;
    public CharSequence sureText;
    public CharSequence cancelText;
    /**
     * Color int for the sure button text, with -1 meaning no override; unlike buttonColor it is a
     * color value, not a resource id.
     */
    public final int textColor;
    public final int buttonColor;

    /** The two buttons as the sending screen names them; cancel only closes the dialog. */
    public interface CallBack {
        void onSure();

        void onCancel();
    }

    /** Sure runs callBack.onSure(); the dialog's cancel stays the shared no-op. */
    public MessageConfirmDialog(Context context, CallBack callBack) {
        // The lambda returns kotlin.Unit.INSTANCE because Function0 must return a value; callBack
        // is only captured here, so it is first dereferenced when the wrapped function runs.
        this(context, () -> {
            callBack.onSure();
            return kotlin.Unit.INSTANCE;
        });
    }

    public MessageConfirmDialog(Context context, Function0 onSure) {
        super(context, R.style.MessageDialogStyle);
        // Cancel is fixed to UnitAction.INSTANCE; neither constructor accepts a cancel action.
        this.onCancel = UnitAction.INSTANCE;
        this.onSure = onSure;
        this.sureText = "确定";
        this.cancelText = "取消";
        this.textColor = -1;
        this.buttonColor = R.color.primaryBlue;
        View inflate = getLayoutInflater().inflate(R.layout.dialog_message_confirm, (ViewGroup) null, false);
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
                    // privacy_container must exist but is neither stored nor used afterwards.
                    if (((QMUIConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.privacy_container)) != null) {
                        id = R.id.title;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (titleView != null) {
                            DialogMessageConfirmBinding dialogMessageConfirmBinding = new DialogMessageConfirmBinding((ConstraintLayout) inflate, btnCancel, btnSure, contentView, titleView);
                            this.binding = dialogMessageConfirmBinding;
                            // MATCH_PARENT (-1) on both sides, so the root fills the dialog
                            // window.
                            setContentView((ConstraintLayout) inflate, new ViewGroup.LayoutParams(-1, -1));
                            // LinkMovementMethod lets link spans in the title and content react to
                            // taps.
                            titleView.setMovementMethod(LinkMovementMethod.getInstance());
                            contentView.setMovementMethod(LinkMovementMethod.getInstance());
                            // Handler index 0 serves the sure button and 1 the cancel button.
                            ViewUtils.setSafeClickListener(btnSure, new MessageConfirmClickHandler(this, 0));
                            ViewUtils.setSafeClickListener(btnCancel, new MessageConfirmClickHandler(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // id names the first child that was missing, e.g. R.id.btn_sure when btn_cancel exists but
        // btn_sure does not.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
    public final void show() {
        DialogMessageConfirmBinding dialogMessageConfirmBinding = this.binding;
        dialogMessageConfirmBinding.title.setText(this.title);
        CharSequence titleText = this.title;
        boolean hasContent = false;
        // title and content are only shown when they have text
        ViewUtils.setVisibleIf(dialogMessageConfirmBinding.title, !(titleText == null || titleText.length() == 0));
        dialogMessageConfirmBinding.content.setText(this.content);
        CharSequence contentText = this.content;
        if (contentText != null && contentText.length() != 0) {
            hasContent = true;
        }
        ViewUtils.setVisibleIf(dialogMessageConfirmBinding.content, hasContent);
        // buttonColor is a resource id, resolved to a color int through the context on each
        // show().
        dialogMessageConfirmBinding.btnSure.setBackgroundColor(getContext().getColor(this.buttonColor));
        dialogMessageConfirmBinding.btnSure.setText(this.sureText);
        dialogMessageConfirmBinding.btnCancel.setText(this.cancelText);
        int color = this.textColor;
        // -1 keeps the button's default text color
        if (color != -1) {
            // Applied after the label and background, so only the sure button's text color
            // changes; the cancel button keeps its own.
            dialogMessageConfirmBinding.btnSure.setTextColor(color);
        }
        // Views are filled before super.show(), so the dialog appears with the current field
        // values.
        super.show();
    }
}
