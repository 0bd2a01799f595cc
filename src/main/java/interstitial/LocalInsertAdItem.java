/*
 * Wraps an InsertBean so it can travel through the same Ad interface as SDK ads; destroy has
 * nothing to release and there is no view, since LocalInsertAdRenderer shows it in its own
 * activity.
 */
package interstitial;

import android.view.View;

import app.ad.init.Ad;
import com.ralterix.android.ad.repository.model.InsertBean;

import kotlin.jvm.internal.Intrinsics;

public final class LocalInsertAdItem implements Ad {
    public final InsertBean adBean;

    public LocalInsertAdItem(InsertBean insertBean) {
        Intrinsics.checkNotNullParameter(insertBean, "adBean");
        this.adBean = insertBean;
    }

    @Override
    public final String getRequestId() {
        return "";
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getAdView() {
        return null;
    }
}
