package util

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's settings: the properties files loaded into Koin at start; a missing key reads "". */
class AppSettings(private val koin: Koin) {
    operator fun get(key: String): String = koin.getProperty(key, "")
}

fun appConfig(): AppSettings = AppSettings(GlobalContext.get())
