package com.zalvenor.kreplacement.utils.clear;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Launchers of the cleaning tools' storage grants. getStoragePermissions: launch with the package
 * name, opens the all-files access page and answers whether access is granted. getAndroidDataPermissions:
 * launch with ANDROID_DATA_URI, opens the folder picker there and answers whether a folder was picked.
 */
public final class ClearUtils {
    public static final String ANDROID_DATA_URI = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata";

    public static ActivityResultLauncher<String> getStoragePermissions(ActivityResultCaller caller, ActivityResultCallback<Boolean> callback) {
        return caller.registerForActivityResult(new ClearUtils$getStoragePermissions$1(), callback);
    }

    public static ActivityResultLauncher<String> getAndroidDataPermissions(ActivityResultCaller caller, ActivityResultCallback<Boolean> callback) {
        return caller.registerForActivityResult(new ClearUtils$getAndroidDataPermissions$1(), callback);
    }
}
