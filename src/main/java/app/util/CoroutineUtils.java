package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.request.PermissionRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Permission and list helpers the permission chain calls.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** A PermissionX request on the activity. */
    public static PermissionRequest forActivity(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }

    public static List listOf(Object value) {
        return Collections.singletonList(value);
    }
}
