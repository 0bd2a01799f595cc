/*
 * Wraps a no-argument callback as a Runnable so that the ad callbacks in this package can post it
 * with Activity.runOnUiThread. ActivityAdCallback posts kinds 0 to 4 and 7 to 9, and
 * RewardAdCallback posts kinds 5 and 6. Each run checks the stored action and then invokes it
 * once.
 */
package app.ad.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// kind 只决定空检查时使用的参数名，随后执行回调
public final class AdActionRunnable implements Runnable {
    /**
     * Values 0 to 8 have their own cases. Any other value, such as the 9 from ActivityAdCallback's
     * default error branch, falls to the default case, which reports the same name as 1, 3, 4 and
     * 8.
     */
    public final int kind;
    public final Function0 action;

    public AdActionRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        // For any kind, a null action makes checkNotNullParameter throw before the invoke. The
        // exception is raised on the thread running this Runnable, which is the main thread when
        // it is posted through runOnUiThread.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            case 5: {
                // Kind 5 is the only tag that reports $onReward; RewardAdCallback.onSuccess posts
                // with it.
                Intrinsics.checkNotNullParameter(action, "$onReward");
                action.invoke();
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            }
        }
    }
}
