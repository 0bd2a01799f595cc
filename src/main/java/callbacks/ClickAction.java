package callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click that passed the throttle and permission checks: hands the view to the block. */
public final class ClickAction implements Function1<View, Unit> {
    public final int kind;
    public final Function1<? super View, Unit> block;

    public ClickAction(int kind, Function1<? super View, Unit> block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Unit invoke(View view) {
        block.invoke(view);
        return Unit.INSTANCE;
    }
}
