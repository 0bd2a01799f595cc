/*
 * Five-second countdown that passes the milliseconds left to TickHandlers.DEFAULT on each tick and
 * runs the given action when time runs out.
 */
package app.splash;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SplashCountdown extends CountDownTimer {

    public final Function0 onFinishCallback;
    public final Function1 onTickCallback;


    @Override
    public final void onFinish() {
        this.onFinishCallback.invoke();
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        Function1 function1 = this.onTickCallback;
        function1.invoke(millisUntilFinished);
    }

    public SplashCountdown(SplashAction onFinishCallback) {
        // Runs 5000 ms in all and ticks every 1000 ms.
        super(5 * 1000L, 1 * 1000L);
        this.onTickCallback = TickHandlers.DEFAULT;
        this.onFinishCallback = onFinishCallback;
    }

}
