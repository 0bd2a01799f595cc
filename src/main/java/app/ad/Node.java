package app.ad;

/** One step of a WorkFlow: entered only when it can show; it moves the flow on when done. */
public interface Node {
    boolean canShow();

    void enter(WorkFlow workFlow);
}
