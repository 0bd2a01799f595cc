package functions;

import android.os.Handler;
import android.os.Looper;

import com.zalvenor.kreplacement.ui.main.BaseActivity;

import kotlin.jvm.functions.Function0;

/** Builds a value for a screen, chosen by kind. 6: the activity's main-thread Handler. */
public final class ContextFunction implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ContextFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BaseActivity activity = (BaseActivity) target;
        // Every message is handed to the activity's handleMessage.
        return new Handler(Looper.getMainLooper(), msg -> {
            activity.handleMessage(msg);
            return true;
        });
    }
}
