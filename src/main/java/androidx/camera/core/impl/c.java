package androidx.camera.core.impl;

import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;

/**
 * A Runnable the screens post to a view, picked by kind: 14 refreshes the import detail list.
 * 12 and 13 bring the app and contacts pickers' lists back to their first row.
 */
public final class c implements Runnable {
    private final Object target;
    private final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                ImportDetailActivity activity = (ImportDetailActivity) this.target;
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                return;
            case 12:
                // The app picker's list back at its first row once laid out.
                com.zalvenor.kreplacement.ui.change.ChangeAppFragment.getBinding(
                        (com.zalvenor.kreplacement.ui.change.ChangeAppFragment) this.target).recyclerView.scrollToPosition(0);
                return;
            case 13:
                // The contacts picker's list back at its first row once laid out.
                com.zalvenor.kreplacement.ui.change.ChangeContactsFragment.getBinding(
                        (com.zalvenor.kreplacement.ui.change.ChangeContactsFragment) this.target).recyclerView.scrollToPosition(0);
                return;
            default:
                throw new IllegalStateException("no post action for kind " + this.kind);
        }
    }
}
