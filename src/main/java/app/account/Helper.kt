package app.account

import android.content.Context
import android.provider.Settings

/**
 * Device identity for the common request parameters: the ANDROID_ID of this device, "" when the
 * system has none.
 */
class Helper(private val context: Context) {
    fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
