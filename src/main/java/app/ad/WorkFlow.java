package app.ad;

import java.util.List;

import checks.KotlinIntrinsics;
import functions.Action;
import lists.BuiltList;

/**
 * Holds the non-null node list, a context action and the current node.
 */
public final class WorkFlow {
    public final List nodes;
    public final Action context;
    public Node currentNode;

    public WorkFlow(BuiltList nodes, CleanupAction context) {
        KotlinIntrinsics.checkNotNull(nodes, "nodes");
        this.nodes = nodes;
        this.context = context;
    }
}
