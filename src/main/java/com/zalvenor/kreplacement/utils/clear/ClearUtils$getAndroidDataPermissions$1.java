/*
 * Asks the user, through the system folder picker, for access to one document tree and reports
 * whether that exact tree was picked. createIntent records the application context and the
 * requested tree URI on the instance, and parseResult needs both, so it answers false unless
 * createIntent ran first on the same object. A result counts only when the picked tree has the
 * requested authority and tree document ID. When the result also carries the persistable flag, a
 * persistable grant is taken so access survives restarts.
 */
package com.zalvenor.kreplacement.utils.clear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.internal.Intrinsics;

/**
 * 存储权限申请（Android/data目录）
 */
public final class ClearUtils$getAndroidDataPermissions$1 extends ActivityResultContract {
    private Context appContext;
    private String requestedUri;

    /**
     * The input is a tree URI string. It is the picker's starting location and the tree the
     * result must match.
     */
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "input");
        this.appContext = context.getApplicationContext();
        this.requestedUri = str;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        // The initial-location extra exists from API 26. Below that, the picker opens with no
        // start folder and none of the flags are set.
        if (Build.VERSION.SDK_INT >= 26) {
            DocumentFile fromTreeUri = DocumentFile.fromTreeUri(context, Uri.parse(str));
            // These are the read, write, persistable and prefix grant flags.
            intent.setFlags(1 | 2 | 64 | 128);
            if (fromTreeUri != null) {
                intent.putExtra("android.provider.extra.INITIAL_URI", fromTreeUri.getUri());
            }
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (intent == null) {
            return Boolean.FALSE;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            if (requestedUri == null || appContext == null) {
                return Boolean.FALSE;
            }
            Uri requested = Uri.parse(requestedUri);
            // String.valueOf turns a missing authority into the text "null" instead of throwing.
            // getTreeDocumentId throws IllegalArgumentException when either URI is not a tree URI.
            if (!String.valueOf(uri.getAuthority()).equals(requested.getAuthority())
                    || !DocumentsContract.getTreeDocumentId(uri).equals(DocumentsContract.getTreeDocumentId(requested))) {
                return Boolean.FALSE;
            }
            // takePersistableUriPermission accepts only the read and write bits, so the returned
            // flags are masked down to those before the call.
            if ((intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0) {
                appContext.getContentResolver().takePersistableUriPermission(uri, intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            }
            return Boolean.TRUE;
        }
        return (boolean) (Object) Boolean.valueOf(
                false);
    }
}
