package app.ad;

/** What a workflow's end action (CleanupAction) works on. */
public interface CleanupTarget {
}
