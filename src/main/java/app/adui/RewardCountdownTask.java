/*
 * Updates the reward screen's countdown UI for one remaining-seconds value. Each call to invoke
 * builds a fresh task through create, which stores the number in countdown, then runs
 * invokeSuspend at once on the calling thread and returns Unit. A positive count shows the
 * countdown row and the close icon, with the seconds in the text. Zero or less clears the text and
 * hides the row.
 */
package app.adui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.bumptech.glide.c;
import com.ralterix.android.ad.activity.LocalRewardActivity;

public final class RewardCountdownTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Seconds left for this update. Only create sets it, from the number given to invoke.
     */
    public int countdown;
    public final LocalRewardActivity activity;

    public RewardCountdownTask(LocalRewardActivity localRewardActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = localRewardActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RewardCountdownTask rewardCountdownTask = new RewardCountdownTask(this.activity, continuation);
        // value must be a Number; anything else raises ClassCastException here.
        rewardCountdownTask.countdown = ((Number) value).intValue();
        return rewardCountdownTask;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((RewardCountdownTask) create(Integer.valueOf(((Number) value).intValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c.t(result);
        int seconds = this.countdown;
        LocalRewardActivity localRewardActivity = this.activity;
        // Example: 5 shows the text with 5 placed before the s, while 0 or -1 takes the else
        // branch and hides the row.
        if (seconds > 0) {
            View view = localRewardActivity.countDownContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countDownContainer");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
            // The close icon is only made visible in this branch. The else branch leaves its
            // visibility as it was, so once shown it stays shown after the count reaches zero.
            ImageView imageView = localRewardActivity.imageClose;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageClose");
                throw null;
            }
            imageView.setVisibility(View.VISIBLE);
            TextView textView = localRewardActivity.countDownTextView;
            if (textView != null) {
                textView.setText("奖励将于" + seconds + "s后发放");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTextView");
                throw null;
            }
        } else {
            TextView textView = localRewardActivity.countDownTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTextView");
                throw null;
            }
            textView.setText("");
            View view = localRewardActivity.countDownContainer;
            if (view != null) {
                view.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("countDownContainer");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
