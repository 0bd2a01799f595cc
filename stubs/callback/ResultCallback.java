package callback;

import com.hjq.permissions.OnPermissionCallback;

/**
 * The code's name for XXPermissions' OnPermissionCallback (see stubs/com/hjq/permissions): not served,
 * so it stands in here beside the XXPermissions stand-in.
 */
public interface ResultCallback extends OnPermissionCallback {
}
