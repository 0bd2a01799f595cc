package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped action; 7: the VIP dialog's close, which moves the workflow on. */
public final class IndexedAction implements Function0<Unit> {
    public final Function0<?> action;
    public final int index;

    public IndexedAction(Function0<?> action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
