/*
 * Opens the system screen where the user grants all-files access to the package named by the input
 * string. It then ignores the returned code and intent and answers with
 * Environment.isExternalStorageManager(), the live state of that grant; that call exists from API
 * 30.
 */
package com.zalvenor.kreplacement.utils.clear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ClearUtils$getStoragePermissions$1 extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "input");
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        intent.setData(Uri.parse("package:" + str));
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return Environment.isExternalStorageManager();
    }
}
