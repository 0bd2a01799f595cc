/*
 * Maps a numeric kind, fixed at construction, to the activity class that screen() reports to
 * FileCacheStore.
 */
package companions;

import android.app.Activity;

import app.preview.FileCacheStore;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveActivity;

/**
 * The transfer screens' companion, chosen by kind: 10 opens TransferCodeActivity, 17
 * TransferReceiveActivity; any other kind opens nothing.
 */
public final class SharedCompanion extends FileCacheStore {
    public final int kind;

    /**
     * The second argument is ignored.
     */
    public SharedCompanion(int kind, int unused) {
        this.kind = kind;
    }

    @Override
    protected Class<? extends Activity> screen() {
        switch (this.kind) {
            case 10:
                return TransferCodeActivity.class;
            case 17:
                return TransferReceiveActivity.class;
            default:
                // Here null means no screen, so callers of screen() must handle it.
                return null;
        }
    }
}
