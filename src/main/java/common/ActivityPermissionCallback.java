package common;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Result of a permission request made from a screen: the explanation dialog shown before the
 * request is dismissed, and the action runs only when every permission was granted.
 */
public final class ActivityPermissionCallback implements RequestCallback {
    public final Dialog dialog;
    public final FragmentActivity activity;
    public final Function0<?> onGranted;
    public final int variant;

    public ActivityPermissionCallback(Dialog dialog, FragmentActivity activity, Function0<?> onGranted, int variant) {
        this.dialog = dialog;
        this.activity = activity;
        this.onGranted = onGranted;
        this.variant = variant;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        dialog.dismiss();
        if (allGranted) {
            onGranted.invoke();
        }
    }
}
