/*
 * Holds a workflow's non-null node list, a CleanupAction stored as a Function0, and a mutable
 * currentNode slot.
 */
package app.ad;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import lists.BuiltList;

public final class WorkFlow {
    public final List nodes;
    public final Function0 context;
    public Node currentNode;

    public WorkFlow(BuiltList nodes, CleanupAction context) {
        Intrinsics.checkNotNull(nodes, "nodes");
        this.nodes = nodes;
        this.context = context;
    }
}
