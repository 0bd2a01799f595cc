package app.adapter;

import selection.ContactSelectionCallback;

/**
 * Callback of a contact screen (see app.change.FragmentAction): it can be given to a contacts
 * adapter, and the contact check box listener casts the rows' callback back to it.
 */
public interface AdapterCallback extends ContactSelectionCallback {
}
