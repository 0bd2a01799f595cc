package utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import builders.ItemListBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import request.PermissionRequest;

/** Standard-library and permission helpers the screens call. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Kotlin's lazy(mode, initializer). */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Kotlin's buildList: the filled builder is the result. */
    public static ItemListBuilder build(ItemListBuilder builder) {
        return builder;
    }

    /** Starts a permission request for the activity (PermissionX.init(activity)). */
    public static PermissionRequest permissionsOf(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
