package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Countdown tick handlers of the splash. */
public final class TickHandlers {
    /** Ignores the tick: the splash shows no remaining time. */
    public static final Function1<Object, Unit> DEFAULT = millisUntilFinished -> Unit.INSTANCE;

    private TickHandlers() {
    }
}
