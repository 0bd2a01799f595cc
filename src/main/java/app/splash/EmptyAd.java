/*
 * An Ad that has no view, an empty request id and a destroy that does nothing, carrying only the
 * SplashBean it was built from; the constructor rejects a null bean.
 */
package app.splash;

import android.view.View;

import app.ad.init.Ad;
import com.ralterix.android.ad.repository.model.SplashBean;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyAd implements Ad {

    public final SplashBean adBean;

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final String getRequestId() {
        return "";
    }

    @Override
    public final void destroy() {
    }

    public EmptyAd(SplashBean adBean) {
        Intrinsics.checkNotNullParameter(adBean, "adBean");
        this.adBean = adBean;
    }

}
