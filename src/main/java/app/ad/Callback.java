package app.ad;

/** The screen a workflow node belongs to; nodes hand it back to the dialogs they show. */
public interface Callback {
}
