/*
 * Maps one constructor-fixed type to a click action on the version page, so one class can serve
 * several views.
 */
package ui.user.handlers

import android.view.View
import browser.BrowserLauncher
import com.zalvenor.kreplacement.ui.user.CurrentVersionActivity

/**
 * Lambda 点击事件处理器 - CurrentVersionActivity
 *
 * type 字段：0=finish, 1=用户协议, 2=隐私政策, 3=隐私政策(重复), 其他=用户协议
 */
class CurrentVersionClickListener(
    private val activity: CurrentVersionActivity,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Type 1 has no branch of its own and falls to else, so it opens the service URL, as any
        // unlisted value does.
        when (type) {
            0 -> activity.finish()
            2 -> BrowserLauncher.start(activity, activity.policyUrl, "隐私政策")
            3 -> BrowserLauncher.start(activity, activity.policyUrl, "隐私政策")
            else -> BrowserLauncher.start(activity, activity.serviceUrl, "用户协议")
        }
    }
}
