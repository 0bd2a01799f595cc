package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A node's "done": the workflow moves on to its next node that can show. */
public final class NodeCallback implements Function0<Unit> {
    public final Node node;
    public final WorkFlow workFlow;

    public NodeCallback(Node node, WorkFlow workFlow) {
        this.node = node;
        this.workFlow = workFlow;
    }

    @Override
    public Unit invoke() {
        com.bumptech.glide.c.g(workFlow);
        return Unit.INSTANCE;
    }
}
