/*
 * Click handler that ends an EmptyAd splash: on a click it tells the render callback the ad
 * closed, then runs the close action with true. Before any call it checks that the callback, ad
 * and close action it was built with are not null.
 */
package app.splash;

import android.view.View;

import app.ad.init.AdCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final AdCallback renderCallback;

    public final EmptyAd ad;

    public final Function1 close;

    @Override
    public final void onClick(View v) {
        // Every kind value runs the same steps, and the callback is told of the close before
        // close(true) runs.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                Intrinsics.checkNotNullParameter(close, "$close");
                renderCallback.onAdClosed(ad);
                close.invoke(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                Intrinsics.checkNotNullParameter(close, "$close");
                renderCallback.onAdClosed(ad);
                close.invoke(true);
                return;
        }
    }

    public ClickListener(AdCallback renderCallback, EmptyAd ad, CloseAction close, int kind) {
        this.kind = kind;
        this.renderCallback = renderCallback;
        this.ad = ad;
        this.close = close;
    }

}
