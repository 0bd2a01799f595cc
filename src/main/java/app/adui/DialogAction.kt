/*
 * Builds a dialog-button handler for the reward activity: type 0 notifies the reward listener of
 * finish and closes the activity, and any other type resumes counting and video playback.
 */
package app.adui

import ad.reward.AdManagerHolder
import com.ralterix.android.ad.activity.LocalRewardActivity

internal val dialogAction: LocalRewardActivity.(Int) -> () -> Unit = { type: Int ->
    {
        when (type) {
            // 结束任务
            0 -> {
                AdManagerHolder.rewardListener?.onFinish(0)
                finish()
            }
            // 继续播放
            else -> {
                viewModel.isCounting = true
                videoView.resume()
            }
        }
    }
}
