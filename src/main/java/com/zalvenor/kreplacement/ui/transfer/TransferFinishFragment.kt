/*
 * Builds the screen shown after an export, import, send or receive finishes, picking its wording
 * and its list by the loadType argument. initView sets up the list, the buttons and the texts, and
 * asks the view model for the session's outgoing or incoming list. bindData starts the manager's
 * load and FinishLauncher on the view's lifecycle scope. render repeats the list load later and
 * then runs AdapterListLoader over the finished records.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ad.init.AdLoader
import app.transfer.TransferManager
import app.transfer.tasks.AdapterListLoader
import app.transfer.tasks.FinishLauncher
import args.ArgumentDelegate
import com.zalvenor.kreplacement.databinding.FragmentTransferFinishBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.zalvenor.kreplacement.ui.record.FeedAdAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.TransferSession
import utils.getDefaultSpacing
import utils.setSafeClickListener

class TransferFinishFragment : BaseFragment<FragmentTransferFinishBinding>() {

    private val transferManager: TransferManager by inject()
    private val transferSession: TransferSession by inject()
    private val transferViewModel: TransferViewModel by viewModel()
    /**
     * adapter1 receives the loaded list and sits first in the ConcatAdapter, ahead of the ad rows
     * and adapter2.
     */
    lateinit var adapter1: TransferAdapter
    private lateinit var feedAdAdapter: FeedAdAdapter
    lateinit var adapter2: TransferAdapter
    private lateinit var adapter: ConcatAdapter
    /**
     * Both stay empty unless initView's mode branch or a non-empty content sets them.
     */
    private var actionName: String = ""
    private var timeText: String = ""

    companion object : app.preview.FileCacheStore() {
        /** loadType's property, for the Java screens that set it through [modeDelegate]. */
        @JvmField
        val propertyDelegates = arrayOf<kotlin.reflect.KProperty<*>>(TransferFinishFragment::loadType)
    }

    /** loadType's delegate, for the Java screens. */
    @JvmField
    val modeDelegate = ArgumentDelegate

    /** The same delegate, under the name the send screen's navigator uses. */
    @JvmField
    val loadTypeDelegate = ArgumentDelegate

    /** The summary line ("…,用时…") the receive screen hands over; shown as the time line. */
    @JvmField
    var content: String = ""

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // An empty content leaves timeText as it was, so the time line shows an empty string.
        if (content.isNotEmpty()) timeText = content
        super.onViewCreated(view, savedInstanceState)
    }

    private val loadType: Int by ArgumentDelegate

    /** loadType as the Java click handler reads it. */
    @JvmName("loadTypeValue")
    fun getLoadType(): Int = loadType

    /** The Wi-Fi Direct manager as Lazy, as the finish navigation reads it. */
    @JvmField
    val dataLazy: Lazy<app.wifi.WifiDirectManager> = inject()

    /** The view model as Lazy, as the state observer reads it. */
    @JvmField
    val viewModelLazy: Lazy<TransferViewModel> = lazy { transferViewModel }

    /**
     * Shows the finished lists again (the list the mode picks); each row counts what arrived, on
     * the sender the delivered records.
     */
    fun render() {
        // render may be called before initView has created adapter1; it then returns instead of
        // failing on the uninitialized lateinit.
        if (!::adapter1.isInitialized) return
        // Modes 0 and 2 are the outgoing ones: loadType 2 reads outgoingList, while 3, or an
        // unmatched value such as 5, reads incomingList.
        val list = if (loadType == 0 || loadType == 2) transferSession.outgoingList else transferSession.incomingList
        transferViewModel.loadTotalList(list) {
            adapter1.setList(it)
            adapter1.notifyDataSetChanged()
        }
        // For outgoing modes AdapterListLoader gets the session's completed records, so rows
        // reflect what was delivered; otherwise it gets the same list that was just loaded.
        val done = if (loadType == 0 || loadType == 2) transferSession.completed else list
        lifecycleScope.launch { AdapterListLoader(adapter1, done, null).invoke(this) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentTransferFinishBinding.inflate(inflater, container, false)
    }

    override fun bindData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // load runs in its own coroutine so the FinishLauncher launch below does not wait for
            // it; both stop when the view's lifecycle is destroyed.
            transferManager.load()
        }
        // The rows follow the screen's state (FinishLauncher).
        viewLifecycleOwner.lifecycleScope.launch(block = FinishLauncher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun initView() {
        val binding = binding

        // Only the top padding is replaced by the default spacing; the other three sides keep
        // their values.
        val padding = requireContext()
            .getDefaultSpacing()
        binding.root.setPadding(
            binding.root.paddingLeft,
            padding,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        binding.btnBack.setSafeClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnCancel.setSafeClickListener { requireActivity().finish() }
        adapter1 = TransferAdapter()
        feedAdAdapter = FeedAdAdapter(requireActivity())
        adapter2 = TransferAdapter()
        // The concat order fixes the rows: all of adapter1's rows, then the ad rows, then
        // adapter2's rows.
        adapter = ConcatAdapter(adapter1, feedAdAdapter, adapter2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.animationView.g()
        // Each mode sets the cancel button's label and the verb for the finish line; an unmatched
        // value keeps the layout's label and an empty verb.
        when (loadType) {
            0 -> {
                binding.btnCancel.setText("返回首页")
                actionName = "导出"
            }

            1 -> {
                binding.btnCancel.setText("返回首页")
                actionName = "导入"
            }

            2 -> {
                binding.btnCancel.setText("继续发送")
                actionName = "发送"
            }

            3 -> {
                binding.btnCancel.setText("我要发送")
                actionName = "接收"
            }

            else -> actionName = ""
        }
        // With an empty verb this reads just "已完成".
        binding.textFinish.text = "${actionName}已完成"
        binding.textTime.text = timeText
        // Same list choice as render, so both paths show the same rows for a given mode.
        if (loadType == 0 || loadType == 2) {
            transferViewModel.loadTotalList(transferSession.outgoingList) {
                adapter1.setList(it)
                adapter1.notifyDataSetChanged()
            }
        } else {
            transferViewModel.loadTotalList(transferSession.incomingList) {
                adapter1.setList(it)
                adapter1.notifyDataSetChanged()
            }
        }

        // The session's progress is cleared once the lists have been requested.
        transferSession.progress.value = null

        AdLoader.load(14, requireActivity(), null, null)
    }
}
