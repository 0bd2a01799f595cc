/*
 * Shows the customer QR code dialog. The constructor inflates its layout, confirms that six child
 * views exist in a fixed order, and throws an exception naming the first one that is missing. Only
 * the close icon and the sure button are then used, each given a click handler. The given action
 * is stored in callback for use outside the constructor.
 */
package com.zalvenor.kreplacement.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.zalvenor.kreplacement.views.QMUIAspectRatioRadiusImageView;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.common.ViewUtils;
import app.ui2.CustomerQRCodeClickHandler;

import ui.user.handlers.QrCodeDialogAction;

import kotlin.jvm.functions.Function0;

public final class CustomerQRCodeDialog extends QMUIBaseDialog {
    /**
     * Set once from the constructor's QrCodeDialogAction.
     */
    public final Function0 callback;

    public CustomerQRCodeDialog(Context context, QrCodeDialogAction qrCodeDialogAction) {
        super(context, R.style.MessageDialogStyle);
        this.callback = qrCodeDialogAction;
        View inflate = getLayoutInflater().inflate(R.layout.dialog_customer_qr_code, (ViewGroup) null, false);
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.btn_sure;
            QMUIRoundButton btnSure = (QMUIRoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_sure);
            if (btnSure != null) {
                id = R.id.image_qr_code;
                // The QR image, privacy container and two text views are only checked for
                // presence; they are not kept or changed here.
                if (((QMUIAspectRatioRadiusImageView) ViewBindings.findChildViewById(inflate, R.id.image_qr_code)) != null) {
                    id = R.id.privacy_container;
                    if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.privacy_container)) != null) {
                        id = R.id.text_customer;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_customer)) != null) {
                            id = R.id.text_save_hint;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_save_hint)) != null) {
                                // -1 by -1 is MATCH_PARENT for width and height, so the layout
                                // fills the dialog window.
                                setContentView((ConstraintLayout) inflate, new ViewGroup.LayoutParams(-1, -1));
                                // The shared handler class tells the buttons apart by its second
                                // argument: 0 for close, 1 for sure.
                                ViewUtils.setSafeClickListener(btnClose, new CustomerQRCodeClickHandler(this, 0));
                                ViewUtils.setSafeClickListener(btnSure, new CustomerQRCodeClickHandler(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; id names the first missing child, e.g. R.id.text_customer
        // if all earlier views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
