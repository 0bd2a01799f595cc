package androidx.constraintlayout.core.state;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * The reason callback the permission requests set (the app's own class in this package; the
 * library holds none), as PermissionX's explain-reason or forward-to-settings callback. Each
 * request shows its explanation dialog before asking, so a denial is not explained again: the
 * request ends with the denial.
 */
public final class a_2 implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
    }
}
