package com.ralterix.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

/**
 * Stand-in for the maker's ad library's local cache: the privacy consent and the VIP-dialog flag,
 * kept in SharedPreferences so that they survive a restart. The context is the application's, from
 * Koin (App starts Koin before anything reads this).
 */
object AdLocalCache {
    private const val FILE = "ad_local_cache"
    private const val KEY_PRIVACY = "privacy_agree"
    private const val KEY_VIP_DIALOG = "vip_dialog_showed"

    private fun prefs(): SharedPreferences =
        GlobalContext.get().get<Context>().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun isPrivacyAgree(): Boolean = prefs().getBoolean(KEY_PRIVACY, false)

    @JvmStatic
    fun setPrivacyAgree(agree: Boolean) {
        prefs().edit().putBoolean(KEY_PRIVACY, agree).commit()
    }

    @JvmStatic
    fun getVipDialogShowed(): Boolean = prefs().getBoolean(KEY_VIP_DIALOG, false)

    @JvmStatic
    fun setVipDialogShowed(showed: Boolean) {
        prefs().edit().putBoolean(KEY_VIP_DIALOG, showed).commit()
    }

    /** The stand-in has no splash ad to show, so a hot start never shows one. */
    @JvmStatic
    fun canShowSplashAd(): Boolean = false
}
