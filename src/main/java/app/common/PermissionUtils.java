/*
 * Collects the app's runtime permission sets and the requests that ask for them. hasAllPermissions
 * checks the set for the running API level plus all-files access. Each request method shows an
 * explanation dialog, then starts a system request whose callback dismisses that dialog.
 * requestWifiPermission begins a chain that continues through HuaweiPermissionCallback to contacts
 * and then to storage or media before calling the given function. requestStoragePermission asks
 * for storage or media alone.
 */
package app.common;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.request.PermissionRequest;
import app.ui2.PermissionExplainDialogs;
import app.util.CoroutineUtils;

public abstract class PermissionUtils {
    /**
     * API 33 and later set: media reads, contacts, Wi-Fi state, nearby Wi-Fi devices and network
     * state.
     */
    public static final List permissionsApi33 = CoroutineUtils.asList(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_NETWORK_STATE"});
    /**
     * Pre-33 counterpart: external storage and location permissions take the place of the media
     * and nearby-devices permissions.
     */
    public static final List permissionsLegacy = CoroutineUtils.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    /**
     * Same as the API 33 set, with CAMERA added.
     */
    public static final List permissionsWithCameraApi33 = CoroutineUtils.asList(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CAMERA", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_NETWORK_STATE"});
    /**
     * Same as the legacy set, with CAMERA added.
     */
    public static final List permissionsWithCameraLegacy = CoroutineUtils.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CAMERA", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    public static final List storagePermission = CoroutineUtils.listOf("android.permission.WRITE_EXTERNAL_STORAGE");
    public static final List mediaPermissions = CoroutineUtils.asList(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});

    /**
     * Stops at the first permission not granted; the camera sets are not consulted. Once the whole
     * set passes, API 30 and later also require all-files access. For example, a device on API 31
     * with every listed permission granted but without that access still yields false.
     */
    public static final boolean hasAllPermissions(Context context) {
        Iterator<String> it;
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 33) {
            it = permissionsApi33.iterator();
            while (it.hasNext()) {
                if (!CoroutineUtils.isGranted(context, it.next())) {
                    return false;
                }
            }
        } else {
            it = permissionsLegacy.iterator();
            while (it.hasNext()) {
                if (!CoroutineUtils.isGranted(context, it.next())) {
                    return false;
                }
            }
        }
        // Below API 30 the short-circuit makes the result true without calling
        // isExternalStorageManager, which exists only from API 30.
        return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
    }

    /**
     * Middle step of the chain: variant 3 of HuaweiPermissionCallback dismisses this dialog and,
     * on grant, moves on to storage or media before calling callback.
     */
    public static final void requestContactsPermission(FragmentActivity fragmentActivity, Function0 callback) {
        QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "通讯录权限", "获取通讯录权限用于提供联系人传输服务", "", "", false);
        // The dialog is shown before the request starts and stays up until the callback dismisses
        // it.
        explainDialog.show();
        PermissionRequest request = CoroutineUtils.forActivity(fragmentActivity).permissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        request.rationale = new androidx.constraintlayout.core.state.a_2(22);
        request.start(new HuaweiPermissionCallback(explainDialog, fragmentActivity, callback, 3));
    }

    /**
     * Standalone request: PermissionPopupCallback variant 3 or 4 dismisses the dialog and, on
     * grant, invokes callback directly, with no chained requests.
     */
    public static final void requestStoragePermission(FragmentActivity fragmentActivity, Function0 callback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        // From API 33 the three READ_MEDIA permissions are requested instead of external storage,
        // and the explanation text differs per branch too.
        if (Build.VERSION.SDK_INT >= 33) {
            QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "文件读写权限", "获取本地音频、图片和视频数据，用于文件传输等功能", "", "", false);
            explainDialog.show();
            PermissionRequest request = CoroutineUtils.forActivity(fragmentActivity).permissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
            request.rationale = new androidx.constraintlayout.core.state.a_2(11);
            request.start(new PermissionPopupCallback(explainDialog, callback, 3));
            return;
        }
        QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "文件读写权限", "获取读写权限是为了实现文件管理删除等功能", "", "", false);
        explainDialog.show();
        PermissionRequest request = CoroutineUtils.forActivity(fragmentActivity).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        request.rationale = new androidx.constraintlayout.core.state.a_2(12);
        request.start(new PermissionPopupCallback(explainDialog, callback, 4));
    }

    /**
     * First step of the chain: variants 1 and 2 of HuaweiPermissionCallback both continue to
     * requestContactsPermission with the same callback.
     */
    public static final void requestWifiPermission(FragmentActivity fragmentActivity, Function0 callback) {
        // API 33 and later ask for NEARBY_WIFI_DEVICES; older releases ask for coarse and fine
        // location instead, with a location explanation dialog.
        if (Build.VERSION.SDK_INT >= 33) {
            QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "附近的设备权限", "获取附近的设备权限是为了用于建立传输连接，提供传输服务", "", "", false);
            explainDialog.show();
            PermissionRequest request = CoroutineUtils.forActivity(fragmentActivity).permissions("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_NETWORK_STATE");
            request.rationale = new androidx.constraintlayout.core.state.a_2(20);
            request.start(new HuaweiPermissionCallback(explainDialog, fragmentActivity, callback, 1));
            return;
        }
        QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "手机地理位置权限", "获取手机地理位置权限是为了用于建立传输连接，提供传输服务", "", "", false);
        explainDialog.show();
        PermissionRequest request = CoroutineUtils.forActivity(fragmentActivity).permissions("android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        request.rationale = new androidx.constraintlayout.core.state.a_2(21);
        request.start(new HuaweiPermissionCallback(explainDialog, fragmentActivity, callback, 2));
    }
}
