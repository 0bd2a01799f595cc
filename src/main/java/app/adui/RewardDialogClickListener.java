/*
 * One click listener for the buttons of the reward screen's dialogs. Every branch dismisses the
 * given dialog and then runs the given callback. The type only selects which null-check label is
 * reported if the dialog or callback is null (give-up, continue, close or suggestion), so all four
 * behave alike.
 */
package app.adui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.ralterix.android.ad.activity.LocalRewardActivity;

public final class RewardDialogClickListener implements View.OnClickListener {

    public final int type;
    public final Dialog dialog;
    /**
     * Zero-argument function run after the dismiss call. Its return value is ignored.
     */
    public final Function0 callback;

    public RewardDialogClickListener(Dialog dialog, Function0 callback, int type) {
        this.type = type;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                Dialog giveUpDialog = this.dialog;
                Function0 giveUpBack = this.callback;
                int giveUpCode = LocalRewardActivity.code;
                // A null dialog or callback throws here, before anything is dismissed.
                Intrinsics.checkNotNullParameter(giveUpDialog, "$dialog");
                Intrinsics.checkNotNullParameter(giveUpBack, "$giveUpBack");
                // Dismissing before invoking means the callback always runs after the dialog has
                // been told to close. Each branch keeps the same order.
                giveUpDialog.dismiss();
                giveUpBack.invoke();
                return;
            case 1:
                Dialog continueDialog = this.dialog;
                Function0 continueBack = this.callback;
                int continueCode = LocalRewardActivity.code;
                Intrinsics.checkNotNullParameter(continueDialog, "$dialog");
                Intrinsics.checkNotNullParameter(continueBack, "$continueBack");
                continueDialog.dismiss();
                continueBack.invoke();
                return;
            case 2:
                Dialog closeDialog = this.dialog;
                Function0 close = this.callback;
                Intrinsics.checkNotNullParameter(closeDialog, "$dialog");
                Intrinsics.checkNotNullParameter(close, "$close");
                closeDialog.dismiss();
                close.invoke();
                return;
            default:
                Dialog suggestionDialog = this.dialog;
                Function0 suggestionCallBack = this.callback;
                Intrinsics.checkNotNullParameter(suggestionDialog, "$dialog");
                Intrinsics.checkNotNullParameter(suggestionCallBack, "$suggestionCallBack");
                suggestionDialog.dismiss();
                suggestionCallBack.invoke();
                return;
        }
    }
}
