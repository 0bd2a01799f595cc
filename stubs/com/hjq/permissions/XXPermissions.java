/*
 * Nothing here checks that the requested permissions are declared in the app manifest.
 * XXPermissions runs that check in debug builds and throws when one is missing, so a request that
 * passes here can fail there.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the members the
 * cleaning tools call, over the host's permission API. MANAGE_EXTERNAL_STORAGE is all-files access
 * (Environment.isExternalStorageManager from API 30, READ/WRITE_EXTERNAL_STORAGE below); every other
 * permission is a runtime permission. A request asks for the missing runtime permissions, then opens
 * the all-files settings page if that is missing too, and reports the outcome to the callback.
 */
public final class XXPermissions {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final FragmentActivity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a FragmentActivity is accepted here; XXPermissions also takes a plain Context or a
     * Fragment.
     */
    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> list) {
        permissions.addAll(list);
        return this;
    }

    public static boolean isGranted(Context context, List<String> list) {
        for (String permission : list) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions)) {
            report(callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** onResult with the granted ones (and whether that is all), onDenied with the rest. */
    static void report(Context context, List<String> list, OnPermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : list) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onResult(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied);
        }
    }

    private void report(OnPermissionCallback callback) {
        report(activity, permissions, callback);
    }

    /** Invisible fragment that runs the system requests and removes itself once it has reported. */
    public static final class RequestFragment extends Fragment {
        List<String> permissions = new ArrayList<>();
        OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> afterRuntime());
        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> finish());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                finish();
                return;
            }
            ArrayList<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                    if (Build.VERSION.SDK_INT < 30) {
                        runtime.add("android.permission.READ_EXTERNAL_STORAGE");
                        runtime.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else if (!isGranted(requireContext(), permission)) {
                    runtime.add(permission);
                }
            }
            if (runtime.isEmpty()) {
                afterRuntime();
            } else {
                runtimeLauncher.launch(runtime.toArray(new String[0]));
            }
        }

        private void afterRuntime() {
            if (permissions.contains(MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30
                    && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                settingsLauncher.launch(intent);
                return;
            }
            finish();
        }

        private void finish() {
            OnPermissionCallback target = callback;
            callback = null;
            if (target != null && getContext() != null) {
                report(requireContext(), permissions, target);
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
