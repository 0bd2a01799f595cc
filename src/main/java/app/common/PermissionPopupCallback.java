/*
 * Final step of a permission request: dismisses the explanation dialog shown during the request
 * and, if the permissions were granted, invokes the caller's function. Every case of the switch,
 * including the default, does exactly this. The variant therefore changes nothing about the
 * behaviour and only records which request created the callback.
 */
package app.common;

import android.app.Dialog;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionResultCallback;

public final class PermissionPopupCallback implements PermissionResultCallback {
    /**
     * The values created in PermissionUtils and HuaweiPermissionCallback are 3, 4, 7 and 8; any
     * other int behaves the same way.
     */
    public final int variant;
    public final Dialog dialog;
    /**
     * Called once per granted result; a denial leaves it uncalled and only closes the dialog.
     */
    public final Function0 onGranted;

    @Override
    public final void onPermissionResult(boolean isGranted) {
        switch (this.variant) {
            // Cases 0 to 2, 5 and 6 are not created by PermissionUtils or
            // HuaweiPermissionCallback, but they behave identically to the rest.
            case 0:
                Dialog permissionExplainPopup = this.dialog;
                Function0 onPermissionGranted = this.onGranted;
                // Both captured values must be non-null; a null makes checkNotNullParameter throw
                // before anything is dismissed.
                Intrinsics.checkNotNullParameter(permissionExplainPopup, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted, "$onPermissionGranted");
                // Dismissing before the invoke means the granted action starts with the
                // explanation dialog already closed.
                permissionExplainPopup.dismiss();
                if (isGranted) {
                    onPermissionGranted.invoke();
                }
                return;
            case 1:
                Dialog permissionExplainPopup2 = this.dialog;
                Function0 onPermissionGranted2 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup2, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted2, "$onPermissionGranted");
                permissionExplainPopup2.dismiss();
                if (isGranted) {
                    onPermissionGranted2.invoke();
                }
                return;
            case 2:
                Dialog permissionExplainPopup3 = this.dialog;
                Function0 onPermissionGranted3 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup3, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted3, "$onPermissionGranted");
                permissionExplainPopup3.dismiss();
                if (isGranted) {
                    onPermissionGranted3.invoke();
                }
                return;
            // Variant 3 comes from requestStoragePermission on API 33 and later, after the
            // READ_MEDIA permissions.
            case 3:
                Dialog permissionExplainPopup4 = this.dialog;
                Function0 onPermissionGranted4 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup4, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted4, "$onPermissionGranted");
                permissionExplainPopup4.dismiss();
                if (isGranted) {
                    onPermissionGranted4.invoke();
                }
                return;
            // Variant 4 comes from requestStoragePermission below API 33, after the external
            // storage permissions.
            case 4:
                Dialog permissionExplainPopup5 = this.dialog;
                Function0 onPermissionGranted5 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup5, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted5, "$onPermissionGranted");
                permissionExplainPopup5.dismiss();
                if (isGranted) {
                    onPermissionGranted5.invoke();
                }
                return;
            case 5:
                Dialog permissionExplainPopup6 = this.dialog;
                Function0 onPermissionGranted6 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup6, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted6, "$onPermissionGranted");
                permissionExplainPopup6.dismiss();
                if (isGranted) {
                    onPermissionGranted6.invoke();
                }
                return;
            case 6:
                Dialog permissionExplainPopup7 = this.dialog;
                Function0 onPermissionGranted7 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup7, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted7, "$onPermissionGranted");
                permissionExplainPopup7.dismiss();
                if (isGranted) {
                    onPermissionGranted7.invoke();
                }
                return;
            // Variant 7 ends the contacts-then-media chain in HuaweiPermissionCallback on API 33
            // and later, so onGranted here is the function handed to the first request of that
            // chain.
            case 7:
                Dialog permissionExplainPopup8 = this.dialog;
                Function0 onPermissionGranted8 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup8, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted8, "$onPermissionGranted");
                permissionExplainPopup8.dismiss();
                if (isGranted) {
                    onPermissionGranted8.invoke();
                }
                return;
            // The default also serves variant 8, which ends the same chain below API 33, after the
            // external storage permissions.
            default:
                Dialog permissionExplainPopup9 = this.dialog;
                Function0 onPermissionGranted9 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup9, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(onPermissionGranted9, "$onPermissionGranted");
                permissionExplainPopup9.dismiss();
                if (isGranted) {
                    onPermissionGranted9.invoke();
                }
                return;
        }
    }

    /**
     * The dialog is accepted as a QMUIBaseDialog but stored as a plain Dialog, since only dismiss
     * is needed.
     */
    public PermissionPopupCallback(QMUIBaseDialog dialog, Function0 onGranted, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.onGranted = onGranted;
    }
}
