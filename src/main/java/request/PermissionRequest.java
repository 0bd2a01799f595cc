/*
 * Collects one PermissionX request and runs it. The caller sets the names through permissions()
 * and may set reasonCallback directly, both before request(). request() then hands both to a
 * builder made on the activity and starts it with the result callback.
 */
package request;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * One PermissionX request: the permissions, the callback that explains a denial, then request()
 * with the result callback.
 */
public final class PermissionRequest {
    public final FragmentActivity activity;
    public List<String> permissions;
    public ExplainReasonCallback reasonCallback;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public void request(RequestCallback callback) {
        PermissionBuilder builder = PermissionX.init(activity).permissions(permissions);
        // The explain step is registered only when a callback was set; otherwise the builder runs
        // without one.
        if (reasonCallback != null) {
            builder.onExplainRequestReason(reasonCallback);
        }
        builder.request(callback);
    }
}
