package ad.reward

import com.ralterix.android.ad.core.reward.CountDownViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 倒计时循环逻辑
 */
suspend fun countDownLoop(model: CountDownViewModel) {
    val numSeconds = Integer.MAX_VALUE
    // Each pass waits one second, then lowers remainingSeconds by one while isCounting holds.
    for (second in 0 until numSeconds) {
        delay(1000)
        if (model.isCounting) {
            model.remainingSeconds.update { seconds ->
                seconds - 1
            }
        }
    }
}
