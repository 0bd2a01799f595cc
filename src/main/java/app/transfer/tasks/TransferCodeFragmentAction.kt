/*
 * Handles TransferCodeFragment callbacks chosen by index: 0–2 are clicks, and the other indexes
 * build or style SpanBuilder text. Click 0 shuts down the transfer server and finishes the
 * activity, 1 opens InstallActivity, and 2 starts a transfer with the current Wi-Fi Direct group
 * and the fragment's transfer code.
 */
package app.transfer.tasks

import android.content.Intent
import android.view.View
import app.flow.FragmentScopeProvider
import app.span.SpanBuilder
import app.span.SpanStyle
import app.transfer.TransferManager
import app.wifi.WifiDirectManager
import com.zalvenor.kreplacement.p2p.P2pDevice
import com.zalvenor.kreplacement.ui.transfer.InstallActivity
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import com.csszy.swapout.R

class TransferCodeFragmentAction(
    private val fragment: TransferCodeFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            // Indexes 0, 1 and 2 expect a View argument, and the cast fails for anything else.
            0, 1, 2 -> {
                arg as View
                when (index) {
                    0 -> {
                        val manager = fragment.transferManager.value as TransferManager
                        // Errors while shutting down the server are ignored
                        try {
                            // Both the socket and the job may be null, in which case those steps
                            // are skipped.
                            manager.serverSocket?.close()
                            manager.serverJob?.cancel(null)
                        } catch (e: Exception) {
                        }
                        (fragment.wifiDirectManager.value as WifiDirectManager).stopServer()
                        fragment.requireActivity().finish()
                    }
                    1 -> {
                        fragment.startActivity(Intent(fragment.activity, InstallActivity::class.java))
                    }
                    else -> {
                        // The group value is read once, at click time, and may be null.
                        TransferCodeFragment.startTransfer(
                            fragment,
                            (fragment.wifiDirectManager.value as WifiDirectManager).groupFlow.value as P2pDevice?,
                            fragment.transferCode()
                        )
                    }
                }
            }
            else -> {
                // Indexes outside 0–2 receive a SpanBuilder, so 3, 6 and any other unlisted index
                // fall into the default branch below.
                val block = arg as SpanBuilder
                when (index) {
                    4 -> {
                        block.color = fragment.resources.getColor(R.color.primaryColor)
                    }
                    5 -> {
                        val appName = fragment.requireContext().resources.getString(R.string.app_name)
                        FragmentScopeProvider.appendClickable(block, "1、对方打开“$appName”，", SpanStyle)
                        // The second segment is styled by a nested action with index 4, which sets
                        // the primary color.
                        FragmentScopeProvider.appendClickable(block, "选择“我是新设备”", TransferCodeFragmentAction(fragment, 4))
                    }
                    7 -> {
                        block.color = fragment.resources.getColor(R.color.primaryColor)
                    }
                    else -> {
                        val appName = fragment.requireContext().resources.getString(R.string.app_name)
                        FragmentScopeProvider.appendClickable(block, "1、对方打开“$appName”，", SpanStyle)
                        // This uses the same layout as index 5, but with a different highlighted
                        // label, colored by a nested action with index 7.
                        FragmentScopeProvider.appendClickable(block, "选择“接收文件”", TransferCodeFragmentAction(fragment, 7))
                    }
                }
            }
        }
    }
}
