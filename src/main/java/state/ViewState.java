package state;

/** A screen state handed through ChangeAppSuspendFunction; it holds no values of its own. */
public final class ViewState {

    /** A new state equal to the one given. */
    public static ViewState copy(ViewState state) {
        return new ViewState();
    }
}
