package a9

import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Logger

/** Koin's Android logger at its default level (INFO). */
fun a_2(flags: Int): Logger = AndroidLogger()
