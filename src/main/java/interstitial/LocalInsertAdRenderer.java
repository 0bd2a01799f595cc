/*
 * Shows a LocalInsertAdItem by starting LocalInsertAdActivity from the stored activity, with the
 * item's InsertBean in the intent under "insertBean".
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralterix.android.ad.activity.LocalInsertAdActivity;
import com.ralterix.android.ad.repository.model.InsertBean;

import app.ad.init.Ad;
import app.ad.init.AdCallback;
import app.ad.init.AdRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class LocalInsertAdRenderer implements AdRenderer {
    public final Activity activity;

    public LocalInsertAdRenderer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void render(Ad ad, AdCallback adCallback) {
        LocalInsertAdItem localInsertAdItem = (LocalInsertAdItem) ad;
        Intrinsics.checkNotNullParameter(adCallback, "renderCallback");
        // The item and callback go through static fields of LocalInsertAdActivity, set before
        // startActivity; a later render overwrites them, so only the latest pair is held.
        LocalInsertAdActivity.pendingItem = localInsertAdItem;
        LocalInsertAdActivity.pendingCallback = adCallback;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        InsertBean insertBean = localInsertAdItem.adBean;
        Intrinsics.checkNotNullParameter(insertBean, "data");
        Intent intent = new Intent(context, LocalInsertAdActivity.class);
        intent.putExtra("insertBean", insertBean);
        // The context is an Activity, so startActivity needs no new-task flag.
        context.startActivity(intent);
        // onAdDisplayed fires right after startActivity, before the activity is visible.
        adCallback.onAdDisplayed(localInsertAdItem, 0, 0);
    }
}
