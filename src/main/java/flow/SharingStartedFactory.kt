package flow

import kotlinx.coroutines.flow.SharingStarted

/** SharingStarted policies for Java callers. */
object SharingStartedFactory {
    /** Shares while collected, stopping [stopTimeoutMillis] after the last collector leaves. */
    @JvmStatic
    fun whileSubscribed(stopTimeoutMillis: Long): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
