package app.permission;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Result of one PermissionX request, reduced to whether every permission was granted.
 */
public interface PermissionResultCallback extends RequestCallback {
    void onPermissionResult(boolean isGranted);

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        onPermissionResult(allGranted);
    }
}
