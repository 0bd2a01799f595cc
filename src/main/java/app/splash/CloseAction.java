package app.splash;

import app.ad.init.Ad;
import app.ad.init.AdCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Ends the own splash creative: the callback hears that its show is over (clicked or not). */
public final class CloseAction implements Function1<Object, Unit> {
    public final AdCallback renderCallback;
    public final Ad ad;

    public CloseAction(AdCallback renderCallback, Ad ad) {
        this.renderCallback = renderCallback;
        this.ad = ad;
    }

    @Override
    public Unit invoke(Object clicked) {
        renderCallback.onAdFinished(ad);
        return Unit.INSTANCE;
    }
}
