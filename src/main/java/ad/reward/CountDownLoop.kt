package ad.reward

import com.ralterix.android.ad.core.reward.CountDownViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 倒计时循环逻辑
 */
suspend fun countDownLoop(model: CountDownViewModel) {
    val numSeconds = Integer.MAX_VALUE
    // Each pass waits one second while isCounting holds, then lowers remainingSeconds by one.
    for (second in 0 until numSeconds) {
        if (model.isCounting) {
            delay(1000)
            model.remainingSeconds.update { seconds ->
                seconds - 1
            }
        }
    }
}
