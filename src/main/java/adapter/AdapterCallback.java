package adapter;

/**
 * Callback handed to the contact rows; the rows pass it on to their check box listener, which
 * casts it to the concrete callback of the screen.
 */
public interface AdapterCallback {
}
