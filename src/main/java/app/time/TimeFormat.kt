package app.time

object TimeFormat {
    /**
     * Elapsed time as "mm:ss", or "H:mm:ss" from one hour on. Negative values count as 0.
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = maxOf(0L, millis) / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
