package shared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.transfer.TransferManager;
import com.zalvenor.kreplacement.ui.transfer.TransferSendActivity;

/**
 * TransferSendActivity's companion. clearCache leaves the code screen for the sending screen once a
 * receiver has fetched the list; the manager keeps the records and the receiver's address.
 */
public final class Companion {

    public final void clearCache(TransferManager manager, Context context) {
        Intent intent = new Intent(context, TransferSendActivity.class);
        // The code screen's loadType (0 export, 1 send) carries over to the sending screen.
        int loadType = context instanceof Activity ? ((Activity) context).getIntent().getIntExtra("loadType", 0) : 0;
        intent.putExtra("loadType", loadType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
