/*
 * Handles the result of one runtime permission request and, when the request is granted, starts
 * the next request in a chain; the variant chosen at construction picks that next step. Every
 * branch first dismisses the explanation dialog shown during the request. Variant 0 moves on to
 * the Wi-Fi request. Variants 1 and 2 come from the Wi-Fi request on API 33+ and on older
 * releases, and both move on to contacts. Any other value, such as 3 from the contacts request,
 * moves on to storage or media, whose PermissionPopupCallback finally invokes onGranted. A denial
 * at any step ends the chain without calling onGranted.
 */
package app.common;

import android.app.Dialog;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionResultCallback;
import app.request.PermissionRequest;
import app.ui2.PermissionExplainDialogs;
import app.util.CoroutineUtils;

public final class HuaweiPermissionCallback implements PermissionResultCallback {
    /**
     * Selects the next step; PermissionUtils passes 1, 2 and 3.
     */
    public final int variant;
    public final Dialog dialog;
    public final FragmentActivity activity;
    /**
     * Passed unchanged down the chain, so it runs only after the last permission set is granted.
     */
    public final Function0 onGranted;

    @Override
    public final void onPermissionResult(boolean isGranted) {
        switch (this.variant) {
            case 0:
                Dialog permissionExplainPopup = this.dialog;
                FragmentActivity this_requestPermissionCameraByHuawei = this.activity;
                Function0 onPermissionGranted = this.onGranted;
                // The captured values must be non-null; checkNotNullParameter throws otherwise,
                // before the dialog is dismissed.
                Intrinsics.checkNotNullParameter(permissionExplainPopup, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(this_requestPermissionCameraByHuawei, "$this_requestPermissionCameraByHuawei");
                Intrinsics.checkNotNullParameter(onPermissionGranted, "$onPermissionGranted");
                // The dialog is dismissed whether or not the permissions were granted, so it does
                // not stay on screen after the request answers.
                permissionExplainPopup.dismiss();
                if (isGranted) {
                    PermissionUtils.requestWifiPermission(this_requestPermissionCameraByHuawei, onPermissionGranted);
                }
                return;
            case 1:
                Dialog permissionExplainPopup2 = this.dialog;
                FragmentActivity this_requestPermissionWifiByHuawei = this.activity;
                Function0 onPermissionGranted2 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup2, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(this_requestPermissionWifiByHuawei, "$this_requestPermissionWifiByHuawei");
                Intrinsics.checkNotNullParameter(onPermissionGranted2, "$onPermissionGranted");
                permissionExplainPopup2.dismiss();
                if (isGranted) {
                    // Variants 1 and 2 take the same path; they differ only in which Wi-Fi
                    // permission set preceded them.
                    PermissionUtils.requestContactsPermission(this_requestPermissionWifiByHuawei, onPermissionGranted2);
                }
                return;
            case 2:
                Dialog permissionExplainPopup3 = this.dialog;
                FragmentActivity this_requestPermissionWifiByHuawei2 = this.activity;
                Function0 onPermissionGranted3 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup3, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(this_requestPermissionWifiByHuawei2, "$this_requestPermissionWifiByHuawei");
                Intrinsics.checkNotNullParameter(onPermissionGranted3, "$onPermissionGranted");
                permissionExplainPopup3.dismiss();
                if (isGranted) {
                    PermissionUtils.requestContactsPermission(this_requestPermissionWifiByHuawei2, onPermissionGranted3);
                }
                return;
            default:
                Dialog permissionExplainPopup4 = this.dialog;
                FragmentActivity this_requestPermissionCONTACTSByHuawei = this.activity;
                Function0 onPermissionGranted4 = this.onGranted;
                Intrinsics.checkNotNullParameter(permissionExplainPopup4, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(this_requestPermissionCONTACTSByHuawei, "$this_requestPermissionCONTACTSByHuawei");
                Intrinsics.checkNotNullParameter(onPermissionGranted4, "$onPermissionGranted");
                permissionExplainPopup4.dismiss();
                if (isGranted) {
                    // API 33 and later ask for the three READ_MEDIA permissions; older releases
                    // ask for read and write external storage, with different explanation text.
                    if (Build.VERSION.SDK_INT >= 33) {
                        QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(this_requestPermissionCONTACTSByHuawei, "文件读写权限", "获取本地音频、图片和视频数据，用于文件传输等功能", "", "", false);
                        explainDialog.show();
                        PermissionRequest request = CoroutineUtils.forActivity(this_requestPermissionCONTACTSByHuawei).permissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
                        request.rationale = new androidx.constraintlayout.core.state.a_2(23);
                        // Variant 7 here, and variant 8 below, of PermissionPopupCallback
                        // dismisses this new dialog and, on grant, invokes onGranted, which ends
                        // the chain.
                        request.start(new PermissionPopupCallback(explainDialog, onPermissionGranted4, 7));
                    } else {
                        QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(this_requestPermissionCONTACTSByHuawei, "文件读写权限", "获取读写权限是为了实现文件传输等功能", "", "", false);
                        explainDialog.show();
                        PermissionRequest request = CoroutineUtils.forActivity(this_requestPermissionCONTACTSByHuawei).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                        request.rationale = new androidx.constraintlayout.core.state.a_2(24);
                        request.start(new PermissionPopupCallback(explainDialog, onPermissionGranted4, 8));
                    }
                    // Leaving the switch here has the same effect as the return below.
                    break;
                }
                return;
        }
    }

    /**
     * The variant comes last in the parameter list although it is the first field; the dialog is
     * kept only as a plain Dialog.
     */
    public HuaweiPermissionCallback(QMUIBaseDialog dialog, FragmentActivity activity, Function0 onGranted, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.activity = activity;
        this.onGranted = onGranted;
    }
}
