package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ad.WorkFlow;

/**
 * Moves a flow on. 0: privacy refused on the main screen, the workflow goes on (first: the
 * node's callback). 2: the feed-close suggestion entry (second: its callback). 3: an interstitial
 * ended, the workflow enters its next node that can show (first: the node, second: the flow),
 * or runs its end action when none is left.
 */
public final class ActivityCallback implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActivityCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                ((Function0<?>) first).invoke();
                break;
            case 3:
                com.bumptech.glide.c.g((WorkFlow) second);
                break;
            default:
                ((Function0<?>) second).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
