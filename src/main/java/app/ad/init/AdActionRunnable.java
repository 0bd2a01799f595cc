package app.ad.init;

import functions.Callback;
import runtime.KotlinIntrinsics;

// kind 只决定空检查时使用的参数名，随后执行回调
public final class AdActionRunnable implements Runnable {
    public final int kind;
    public final Callback action;

    public AdActionRunnable(Callback action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * A null action throws, naming the parameter, before it can run. Kinds 0, 2, 6 and 7 report
     * "$onAdShow", kind 5 reports "$onReward", and every other value, including unknown ones,
     * reports "$onAdFinished".
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Callback action = this.action;
        switch (kind) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            case 4: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            case 5: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onReward");
                action.invoke();
                break;
            }
            case 6: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 7: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 8: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
        }
    }
}
