/*
 * Dispatches one of several unrelated actions by index, casting target, argument and the call's
 * parameter to whatever types that branch needs. Passing objects that do not match the index fails
 * with ClassCastException at the first cast. The secondary constructor fixes index 3 and swaps the
 * order: value becomes target and prefix becomes argument.
 */
package app.ui2

import android.content.Context
import android.view.View
import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.csszy.swapout.R
import kotlinx.coroutines.flow.update
import java.io.IOException

// Shared handler; index selects the action and how target and argument are read.
class MultiActionClickHandler(
    private val index: Int,
    private val target: Any,
    private val argument: Any,
) : (Any?) -> Unit {

    constructor(prefix: String, value: String) : this(3, value, prefix)

    override fun invoke(p1: Any?) {
        when (this.index) {
            0 -> {
                // Welcome text of the privacy consent dialog.
                val builder = p1 as f8.b
                val appName = (this.target as Context).resources.getString(R.string.app_name)
                // The argument is placed inside full-width parentheses after the app name; for
                // argument "v2" the title reads 欢迎使用, the app name, then （v2）！.
                val title = "欢迎使用" + appName + "（" + (this.argument as String) + "）！"
                z7.g1_2.u(builder, title, f8.c.a)
                z7.g1_2.u(builder, "\n", f8.c.a)
                z7.g1_2.u(builder, "请您在使用我们的服务前仔细阅读“用户服务协议”与“隐私政策” \n" +
                        "根据“常见类型移动互联网应用程序必要个人信息范围规定”，本APP属于实用工具类，需提供设备信息后即可使用基本功能服务。" +
                        "保护用户隐私是我们的一项基本原则，在为您提供服务的同时，我们需要使用您的个人信息，" +
                        "您可查阅隐私政策了解我们使用您个人信息的情况。请您知悉，您同意隐私政策仅代表您已经了解应用提供的功能，" +
                        "并不代表您已经同意我们可以收集您的非必要个人信息，非必要个人信息比如权限的使用会根据您使用我们APP过程中的授权情况单独征求您的同意。", f8.c.a)
            }
            1 -> {
                // Same dismiss-then-invoke order as DismissAndInvokeHandler, but on a
                // PrivacyDialog with an untyped callback; the View cast only makes a wrong
                // parameter type fail.
                p1 as View
                (this.target as PrivacyDialog).dismiss()
                (this.argument as Function0<*>).invoke()
            }
            2 -> {
                // Select-all / deselect-all toggle of the record list.
                p1 as View
                val activity = this.target as RecordListActivity
                activity.currentTab
                // The label text decides the direction: if it reads 全选 the current tab's
                // select-all flag is set to true, and any other label clears that tab's selection
                // through the view model.
                if ((this.argument as LayoutRecordEditTopBinding).tvSelectAll.text == "全选") {
                    val viewModel = activity.viewModel
                    // Tab 0 has its own flag; every other tab index shares selectAllOtherTab.
                    if (activity.currentTab == 0) {
                        viewModel.selectAllFirstTab.update { true }
                    } else {
                        viewModel.selectAllOtherTab.update { true }
                    }
                } else {
                    val viewModel = activity.viewModel
                    viewModel.clearSelection(activity.currentTab)
                }
            }
            3 -> {
                val builder = p1 as StringBuilder
                val prefix = this.argument as String
                // A non-empty prefix is appended first and the value is then handed to e_2.c with
                // the builder; with prefix "" and value "abc" the builder simply gets "abc"
                // appended.
                if (prefix.length > 0) {
                    com.bumptech.glide.e_2.c(builder.append(prefix), this.target as String)
                } else {
                    builder.append(this.target as String)
                }
            }
            4 -> {
                (this.target as x7.c).a.removeCallbacks(this.argument as Runnable)
            }
            5 -> {
                (this.target as e8.d_2).e(this.argument)
            }
            else -> {
                // Fallback for every index not listed above: the parameter must be an IOException,
                // and argument's c() runs while holding the monitor of target.
                p1 as IOException
                synchronized(this.target as l8.k_2) {
                    (this.argument as l8.f).c()
                }
            }
        }
    }
}
