package androidx.profileinstaller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A reward show's result on the UI thread (RewardAdCallback.onResult): 200 runs onClose, every
 * other code goes to onFail with that code.
 */
public final class a_2 implements Runnable {
    public final int code;
    public final Function0 onClose;
    public final Function1 onFail;

    public a_2(int code, Function0 onClose, Function1 onFail) {
        this.code = code;
        this.onClose = onClose;
        this.onFail = onFail;
    }

    @Override
    public void run() {
        if (code == 200) {
            onClose.invoke();
        } else {
            onFail.invoke(code);
        }
    }
}
