package com.zalvenor.kreplacement.ui.transfer

import app.ad.init.AdLoader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.permission.FragmentArgs
import com.zalvenor.kreplacement.databinding.FragmentTransferStopBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.zalvenor.kreplacement.ui.record.FeedAdAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.transfer.TransferManager
import app.transfer.tasks.StopLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.common.ViewUtils
import util.setSafeClickListener

class TransferStopFragment : BaseFragment<FragmentTransferStopBinding>() {

    private val transferManager: TransferManager by inject()
    private val transferViewModel: TransferViewModel by activityViewModel()

    private val mainViewModel: MainViewModel by inject()

    lateinit var adapter1: TransferResultAdapter
    private lateinit var adapter: ConcatAdapter

    private var loadType: Int by FragmentArgs
    private var titleText = ""

    override fun initViews() {
        binding.root.setPadding(binding.root.paddingLeft, ViewUtils.getDefaultSpacing(requireContext()), binding.root.paddingRight, binding.root.paddingBottom)
        // Both buttons simply finish the activity.
        binding.btnBack.setSafeClickListener {
            requireActivity().finish()
        }
        binding.btnCancel.setSafeClickListener {
            requireActivity().finish()
        }
        adapter1 = TransferResultAdapter(loadType)
        // Feed ad rows are placed before the transfer result rows.
        adapter = ConcatAdapter(FeedAdAdapter(requireActivity()), adapter1)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // loadType 0 to 3 choose the stop message, and other values leave the tip empty.
        titleText = when (loadType) {
            0 -> "导出已停止"

            1 -> "导入已停止"

            2 -> "文件发送已取消"

            3 -> "文件接收已停止"

            else -> {
                ""
            }
        }
        binding.textTip.text = titleText
        // Clearing the address means a later TransferSendFragment without a new address takes its
        // connection-error path.
        transferManager.ipAddress.value = null
        AdLoader.showSplash(14, requireActivity(), null, null)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransferStopBinding {
        return FragmentTransferStopBinding.inflate(inflater, container, false)
    }


    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view lifecycle scope, so it is cancelled if the view is destroyed
            // first.
            transferManager.stopTransfer()
        }
        // The result rows follow the screen's state and the transfer's results (StopLauncher).
        viewLifecycleOwner.lifecycleScope.launch(block = StopLauncher(this, null) as suspend CoroutineScope.() -> Unit)
    }



    /** The screens' shared companion; this fragment opens no screen of its own. */
    companion object : app.preview.FileCacheStore() {
        /** loadType's property, for the Java screens that set it through [resultTypeDelegate]. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(TransferStopFragment::loadType)
    }

    /** loadType's delegate, for the Java screens. */
    @JvmField
    val resultTypeDelegate = FragmentArgs

    /** The same delegate, as the receive side's cancel names it. */
    @JvmField
    val transferModeArg = FragmentArgs

    /** The view models and services as Lazy, under the names the Java tasks read. */
    @JvmField
    val resultTypeLazy: Lazy<TransferViewModel> = lazy { transferViewModel }

    @JvmField
    val activityViewModel: Lazy<app.wifi.WifiDirectManager> = inject()

    @JvmField
    val viewModel: Lazy<TransferManager> = lazy { transferManager }

    @JvmField
    val transferManagerLazy: Lazy<TransferManager> = viewModel

    /** The stop screen's mode (0..3: export, import, send, receive). */
    fun getResultType(): Int = loadType

    /**
     * Rebuilds the result rows from the manager: per type (0, 1, 2, 3, 8, 4) the records that got
     * through against all of them; the sent list for modes 0 and 2, else the received one.
     */
    fun render() {
        if (!::adapter1.isInitialized) return
        val list = if (loadType == 0 || loadType == 2) transferManager.records else transferManager.receivedRecords
        val rows = listOf(0 to "应用程序", 1 to "图片", 2 to "视频", 3 to "音乐", 8 to "文档", 4 to "联系人")
            .map { (type, name) ->
                val ofType = list.filter { it.type == type }
                app.bean.ResultBean(name, ofType.size, ofType.count { it.transferState }, type)
            }
            .filter { it.total > 0 }
        adapter1.items = ArrayList()
        adapter1.addResults(rows)
    }
}
