package app.request;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * One PermissionX request: the permissions, the callback that sends a permanent denial to the
 * settings page, then start() with the result callback.
 */
public final class PermissionRequest {
    public final FragmentActivity activity;
    public List<String> permissions;
    public ForwardToSettingsCallback rationale;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    /**
     * The request starts on the next main-loop turn: a chain starts its next step from the previous
     * step's result callback, which PermissionX calls before it removes that request's fragment.
     */
    public void start(RequestCallback callback) {
        PermissionBuilder builder = PermissionX.init(activity).permissions(permissions);
        if (rationale != null) {
            builder.onForwardToSettings(rationale);
        }
        new Handler(Looper.getMainLooper()).post(() -> builder.request(callback));
    }
}
