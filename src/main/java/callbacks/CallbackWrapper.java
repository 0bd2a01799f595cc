package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped callback: 0 once a permission request succeeds, 1 when a dialog closes. */
public final class CallbackWrapper implements Function0<Unit> {
    public final Function0<?> callback;
    public final int kind;

    public CallbackWrapper(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
