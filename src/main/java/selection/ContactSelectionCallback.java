package selection;

import adapter.AdapterCallback;

/**
 * Callback a contact list adapter is built with; the adapter keeps it as the rows' AdapterCallback.
 */
public interface ContactSelectionCallback extends AdapterCallback {
}
