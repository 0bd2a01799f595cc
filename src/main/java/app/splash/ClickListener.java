package app.splash;

import android.view.View;

import app.ad.init.AdCallback;
import function.Function1;
import runtime.KotlinIntrinsics;

/**
 * Click handler for EmptyAd. It reports the click, then runs the close action with true.
 */
public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final AdCallback renderCallback;

    public final EmptyAd ad;

    public final Function1 close;

    @Override
    public final void onClick(View v) {
        // Every kind takes the same path.
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                KotlinIntrinsics.checkNotNullParameter(ad, "$ad");
                KotlinIntrinsics.checkNotNullParameter(close, "$close");
                // The click is reported before the close action runs, so the callback sees it
                // first.
                renderCallback.onClick(ad);
                close.invoke(true);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                KotlinIntrinsics.checkNotNullParameter(ad, "$ad");
                KotlinIntrinsics.checkNotNullParameter(close, "$close");
                renderCallback.onClick(ad);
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
