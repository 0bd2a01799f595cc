package workflow;

import app.ad.CleanupTarget;

/**
 * A screen that runs a startup WorkFlow: its nodes call back into it (app.ad.Callback) and the
 * flow's end action works on it (CleanupTarget).
 */
public interface Callback extends app.ad.Callback, CleanupTarget {
}
