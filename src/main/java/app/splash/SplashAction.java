package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the own splash creative with a fixed answer: true after a shake (open), false when time runs out. */
public final class SplashAction implements Function0<Unit> {
    public final CloseAction close;
    public final boolean clicked;

    public SplashAction(CloseAction close, boolean clicked) {
        this.close = close;
        this.clicked = clicked;
    }

    @Override
    public Unit invoke() {
        close.invoke(clicked);
        return Unit.INSTANCE;
    }
}
