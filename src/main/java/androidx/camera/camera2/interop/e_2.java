package androidx.camera.camera2.interop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Result of the all-files-access settings page: runs onGranted once access has been given. As a
 * PermissionX callback (dialog, fragment): the memory tab's READ_SMS request, which dismisses the
 * explanation dialog and, once granted, opens the SMS cleanup.
 */
public final class e_2 implements ActivityResultCallback<ActivityResult>, RequestCallback {
    public final Function0 onGranted;
    public final Activity activity;

    public e_2(Function0 onGranted, Activity activity) {
        this.onGranted = onGranted;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            this.onGranted.invoke();
        }
    }

    public Dialog dialog;
    public Fragment fragment;

    public e_2(Dialog dialog, Fragment fragment) {
        this.onGranted = null;
        this.activity = null;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        dialog.dismiss();
        if (allGranted) {
            // by name, so the settings-page callback does not need the SMS screens to build
            fragment.startActivity(new Intent().setClassName(fragment.requireContext(), "com.zalvenor.kreplacement.ui.clear.MainSmsClearActivity"));
        }
    }
}
