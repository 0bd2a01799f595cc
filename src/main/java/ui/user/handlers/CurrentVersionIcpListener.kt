/*
 * Opens the link of the tapped ExtraInfoLayout entry in the in-app browser under the ICP
 * filing-system title, whatever the entry holds.
 */
package ui.user.handlers

import browser.BrowserLauncher
import com.zalvenor.kreplacement.ui.user.CurrentVersionActivity
import com.ralterix.android.extrainfo.ExtraInfoLayout

/**
 * ICP 信息点击事件处理器 - CurrentVersionActivity
 */
class CurrentVersionIcpListener(
    private val activity: CurrentVersionActivity
) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(ext: ExtraInfoLayout.ExtraInfo) {
        BrowserLauncher.start(activity, ext.link.toString(), "ICP/IP地址/域名信息备案管理系统")
    }
}
