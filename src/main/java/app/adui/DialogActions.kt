package app.adui

import com.ralterix.android.ad.activity.LocalRewardActivity

/** One choice of the reward close-confirm dialog (0 give up, else continue), as a () -> Unit. */
class DialogAction(private val activity: LocalRewardActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        dialogAction(activity, type).invoke()
    }
}
