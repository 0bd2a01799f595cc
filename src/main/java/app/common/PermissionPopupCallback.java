package app.common;

import android.app.Dialog;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.function.Callback;
import app.lang.KotlinIntrinsics;
import app.permission.PermissionResultCallback;

/**
 * Final step of a permission request: dismisses the explanation dialog and runs the granted
 * callback only on success. Every variant does the same thing, so the variant number changes no
 * behaviour. Values such as 3, 4, 7 and 8 are passed in.
 */
public final class PermissionPopupCallback implements PermissionResultCallback {
    public final int variant;
    public final Dialog dialog;
    public final Callback onGranted;

    @Override
    public final void onPermissionResult(boolean isGranted) {
        // Any value outside 0 to 7, including 8, lands in the default branch, which behaves
        // identically.
        switch (this.variant) {
            case 0:
                Dialog permissionExplainPopup = this.dialog;
                Callback onPermissionGranted = this.onGranted;
                // These checks reject a null dialog or callback before anything is dismissed.
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted, "$onPermissionGranted");
                // The dialog is dismissed whatever the outcome, and before the callback runs.
                permissionExplainPopup.dismiss();
                // A denial ends the flow quietly. The callback is not invoked and nothing retries.
                if (isGranted) {
                    onPermissionGranted.invoke();
                }
                return;
            case 1:
                Dialog permissionExplainPopup2 = this.dialog;
                Callback onPermissionGranted2 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup2, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted2, "$onPermissionGranted");
                permissionExplainPopup2.dismiss();
                if (isGranted) {
                    onPermissionGranted2.invoke();
                }
                return;
            case 2:
                Dialog permissionExplainPopup3 = this.dialog;
                Callback onPermissionGranted3 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup3, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted3, "$onPermissionGranted");
                permissionExplainPopup3.dismiss();
                if (isGranted) {
                    onPermissionGranted3.invoke();
                }
                return;
            case 3:
                Dialog permissionExplainPopup4 = this.dialog;
                Callback onPermissionGranted4 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup4, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted4, "$onPermissionGranted");
                permissionExplainPopup4.dismiss();
                if (isGranted) {
                    onPermissionGranted4.invoke();
                }
                return;
            case 4:
                Dialog permissionExplainPopup5 = this.dialog;
                Callback onPermissionGranted5 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup5, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted5, "$onPermissionGranted");
                permissionExplainPopup5.dismiss();
                if (isGranted) {
                    onPermissionGranted5.invoke();
                }
                return;
            case 5:
                Dialog permissionExplainPopup6 = this.dialog;
                Callback onPermissionGranted6 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup6, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted6, "$onPermissionGranted");
                permissionExplainPopup6.dismiss();
                if (isGranted) {
                    onPermissionGranted6.invoke();
                }
                return;
            case 6:
                Dialog permissionExplainPopup7 = this.dialog;
                Callback onPermissionGranted7 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup7, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted7, "$onPermissionGranted");
                permissionExplainPopup7.dismiss();
                if (isGranted) {
                    onPermissionGranted7.invoke();
                }
                return;
            case 7:
                Dialog permissionExplainPopup8 = this.dialog;
                Callback onPermissionGranted8 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup8, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted8, "$onPermissionGranted");
                permissionExplainPopup8.dismiss();
                if (isGranted) {
                    onPermissionGranted8.invoke();
                }
                return;
            default:
                Dialog permissionExplainPopup9 = this.dialog;
                Callback onPermissionGranted9 = this.onGranted;
                KotlinIntrinsics.checkNotNullParameter(permissionExplainPopup9, "$permissionExplainPopup");
                KotlinIntrinsics.checkNotNullParameter(onPermissionGranted9, "$onPermissionGranted");
                permissionExplainPopup9.dismiss();
                if (isGranted) {
                    onPermissionGranted9.invoke();
                }
                return;
        }
    }

    /**
     * The dialog arrives as a QMUI dialog, but only its plain Dialog dismiss is used.
     */
    public PermissionPopupCallback(QMUIBaseDialog dialog, Callback onGranted, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.onGranted = onGranted;
    }
}
