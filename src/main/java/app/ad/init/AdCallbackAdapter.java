/*
 * Routes ad events to a three-argument onAdEvent function, a flow listener and an onDone callback.
 * All three are called synchronously on whichever thread delivers the event, with nothing posted
 * to the main thread. Each switch has a case for type 0 and a default case with identical bodies,
 * so the type value changes no behaviour. Errors and closes are only passed to f.t and f.r and
 * never reach the listener or onDone.
 */
package app.ad.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdCallbackAdapter implements AdCallback {
    /**
     * Stored and switched on, but both branches of every switch run the same code, so any value
     * behaves like 0.
     */
    public final int type;
    /**
     * Receives the ad together with the count and reward unchanged, which the generic invoke boxes
     * to Integer.
     */
    public final Function3 onAdEvent;
    /**
     * Hears about displays and finished shows only, never about errors or closes.
     */
    public final AdFlowListener listener;
    public final Function0 onDone;

    public AdCallbackAdapter(Function3 onAdEvent, AdFlowListener listener, Function0 onDone, int type) {
        this.type = type;
        this.onAdEvent = onAdEvent;
        this.listener = listener;
        this.onDone = onDone;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // Failures stop here, so onDone and onFlowFinished follow only a finished show, never an
        // error.
        switch(this.type) {
            case 0: {
                com.bumptech.glide.f.t(errorCode, errorMessage);
                break;
            }
            default: {
                com.bumptech.glide.f.t(errorCode, errorMessage);
                break;
            }
        }
    }

    @Override
    public final void onAdClosed(Ad ad) {
        switch (this.type) {
            case 0: {
                com.bumptech.glide.f.r(ad);
                break;
            }
            default: {
                com.bumptech.glide.f.r(ad);
                break;
            }
        }
    }

    /**
     * A null ad throws before anything runs. onDone runs before the listener hears that the flow
     * finished.
     */
    @Override
    public final void onAdFinished(Ad ad) {
        switch (this.type){
            case 0:{
                Intrinsics.checkNotNullParameter(ad, "ad");
                // If onDone throws, onFlowFinished is skipped for this ad.
                this.onDone.invoke();
                this.listener.onFlowFinished(ad);
                break;
            }
            default:{
                Intrinsics.checkNotNullParameter(ad, "ad");
                this.onDone.invoke();
                this.listener.onFlowFinished(ad);
                break;
            }
        }
    }

    /**
     * A null ad stops both calls. The count and reward reach onAdEvent before onFlowDisplayed is
     * called.
     */
    @Override
    public final void onAdDisplayed(Ad ad, int count, int reward) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // If onAdEvent throws, the listener never hears of the display.
                this.onAdEvent.invoke(ad, count, reward);
                this.listener.onFlowDisplayed(ad);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                this.onAdEvent.invoke(ad, count, reward);
                this.listener.onFlowDisplayed(ad);
                break;
            }
        }
    }
}
