/*
 * Shows a send or export in progress: it connects to the manager's stored IP, lists
 * transferManager.results, and takes progress, result and stop updates through its
 * SendProgressCallback methods. The ends of a transfer go through updateState, which calls
 * finishSend and posts a code to mainViewModel: startSend returning, failing or running past an
 * hour, the user confirming a stop, or progress reaching 100%. A collector started in initData
 * waits for the first non-null finishResult and opens the finish screen for 200 or the stop screen
 * for 202. Java tasks and navigators reach the fragment through the companion and the accessors at
 * the end.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.permission.FragmentArgs
import callback.SendProgressCallback
import com.bumptech.glide.f
import com.zalvenor.kreplacement.databinding.FragmentTransferSendBinding
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.zalvenor.kreplacement.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.transfer.TransferManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.ViewUtils
import util.setSafeClickListener

class TransferSendFragment : BaseFragment<FragmentTransferSendBinding>(), SendProgressCallback {

    /**
     * Unlike the two injected below, this view model is bound through viewModel(); it carries the
     * finish result that initData waits on.
     */
    private val mainViewModel: MainViewModel by viewModel()
    private val transferViewModel: TransferViewModel by inject()
    private val transferManager: TransferManager by inject()
    lateinit var adapter: TransferAdapter

    lateinit var messageDialog: MessageConfirmDialog

    /*
        * 加载类型 0 导出 1 发送
        * */
    private var loadType: Int by FragmentArgs

    /**
     * Holds 0 for an export, else 2; onProgress picks its status label from it, and getMode
     * exposes it.
     */
    private var mode = 0
    /**
     * Exposed as a plain field; stays empty when loadType is neither 0 nor 1.
     */
    @JvmField var titleText = ""
    private var messageText = ""
    private var buttonText = ""

    override fun initViews() {
        binding.root.setPadding(binding.root.paddingLeft, ViewUtils.getDefaultSpacing(requireContext()), binding.root.paddingRight, binding.root.paddingBottom)
        binding.btnCancel.setSafeClickListener {
            showMessageDialog()
        }
        // Registered before connect so progress, result and stop callbacks reach this fragment.
        transferManager.callback = this
        // With no stored IP there is nothing to connect to, so the screen goes back to
        // MainActivity and finishes its activity.
        if (transferManager.ipAddress.value != null) {
            val ip = transferManager.ipAddress.value.toString()
            transferManager.connect(ip)
        } else {
            f.A(this, "连接异常", null, 14)
            startActivity(Intent(activity, MainActivity::class.java))
            requireActivity().finish()
        }

        adapter = TransferAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts from the results the manager already holds; onResultUpdate submits them again
        // later.
        adapter.submitList(transferManager.results)
        // 0 marks an export, 2 any other transfer
        mode = when (loadType) {
            0 -> {
                buttonText = "停止导出"
                messageText = "正在换机中，是否确定停止导出"
                titleText = "导出"
                0
            }

            1 -> {
                buttonText = "取消发送"
                messageText = "正在发送文件，是否取消发送"
                titleText = "发送"
                2
            }

            else -> {
                2
            }
        }
        binding.animationView.playAnimation()
        binding.btnCancel.text = buttonText
        // Confirming runs startLoading, which stops the transfer; cancelling does nothing more
        // here.
        messageDialog = MessageConfirmDialog(requireContext(), object : MessageConfirmDialog.CallBack {
            override fun onSure() {
                startLoading()
            }

            override fun onCancel() {

            }
        })
        messageDialog.sureText = buttonText
        messageDialog.title = "提示"
        messageDialog.content = messageText
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransferSendBinding {
        return FragmentTransferSendBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // The screen's jobs while its view lives: stop confirmation, and the running file's speed
        // and time left.
        viewLifecycleOwner.lifecycleScope.launch {
            app.transfer.tasks.SendTransferLifecycleJob(this@TransferSendFragment).run()
        }
        // How the send ended opens its screen: 200 the finish screen with the count sent and the
        // time taken (mm:ss), 202 the stop screen.
        val startedAt = System.currentTimeMillis()
        viewLifecycleOwner.lifecycleScope.launch {
            // first() ends the collection after one value, so this view navigates at most once;
            // the pair's first item is the code from updateState, and 201 opens no screen.
            val code = mainViewModel.finishResult.filterNotNull().first().first
            val seconds = (System.currentTimeMillis() - startedAt) / 1000
            // Time is counted from initData, not from the transfer start; for example 125 s gives
            // 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05.
            val elapsed = String.format("%02d:%02d", seconds / 60, seconds % 60)
            when (code) {
                200 -> app.transfer.tasks.SendFinishNavigator(this@TransferSendFragment, transferManager.completed.size.toString(), elapsed, null).invoke(this, null)
                202 -> app.transfer.tasks.SendStopNavigator(this@TransferSendFragment, null).invoke(this, null)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // 60 * 60 * 1000 ms is one hour. Exceptions from startSend are caught inside the
            // block and also give null, so null here means the hour ran out or the send failed.
            val result = withTimeoutOrNull(60 * 60 * 1000) {
                try {
                    transferManager.startSend()
                } catch (e: Exception) {
                    e.printLog()
                    null
                }
            }

            if (result == null) {
                LogUtils.d("超时")
                updateState(TransferResult.TIMEOUT, "传输失败：网络未连接")
            } else {
                withContext(Dispatchers.IO) {
                    updateState(TransferResult.FINISH, "发送成功")
                }
                // A second report follows 1.5 s after success, in the fragment's own lifecycle
                // scope, which outlives the view; the navigation collector takes only the first
                // value it sees.
                lifecycle.coroutineScope.launch {
                    delay(1500)
                    updateState(TransferResult.TIMEOUT, "发送失败，网络已断开")
                }
            }
        }
    }

    private fun showMessageDialog() {
        messageDialog.show()
    }

    private fun dismissMessageDialog() {
        try {
            // isInitialized covers calls that come before initViews built the dialog, such as
            // through the companion; exceptions from dismiss are swallowed.
            if (::messageDialog.isInitialized && messageDialog.isShowing) {
                messageDialog.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * 发送/导出停止按钮
     */
    private fun startLoading() {
        // Stopping runs on the IO dispatcher, and a user stop is then reported as STOP.
        lifecycleScope.launch(Dispatchers.IO) {
            // updateState is only called once stopSend returns, and the button's text becomes the
            // message passed on.
            transferManager.stopSend()
            updateState(TransferResult.STOP, buttonText)
        }
    }


    /**
     * 关闭
     */
    private fun updateState(state: Int, requestMsg: String) {
        // Each call launches its own coroutine, so several endings can each call finishSend and
        // post a code.
        lifecycleScope.launch(Dispatchers.IO) {
            transferManager.finishSend(state)
            // ERROR gives 201, STOP gives 202 and any other state 200.
            val code = when (state) {
                TransferResult.ERROR -> 201
                TransferResult.STOP -> 202
                else -> 200
            }

            mainViewModel.sendFinishTransferDocuments(code, requestMsg)
        }

    }

    private fun onProgress(progress: String, count: Long, total: Long, size: Long) {
        lifecycleScope.launch(Dispatchers.Main) {

            binding.textState.text = if (mode == 0) "导出中" else "发送中"

            // The check below truncates with toInt, so 99.9 gives 99 and only 100.0 or more counts
            // as finished; text that isn't a number throws NumberFormatException.
            binding.textProgress.text = progress
            // progress reads "NN.N%". At
            // 100 the finish is reported after a 3 s pause.
            if (progress.removeSuffix("%").toDouble().toInt() == 100) {
                delay(3000)
                // Every progress update that reaches 100 launches its own report after the pause.
                updateState(TransferResult.FINISH, "发送成功")
                binding.textState.text = "已完成"
            }
        }
    }


    override fun onProgressUpdate(percent: String, count: Long, total: Long, size: Long) {
        onProgress(percent, count, total, size)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResultUpdate() {
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.submitList(transferManager.results)
        }
    }

    override fun onStopLoading(code: String, message: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The stop code is not used; the dialog is closed and the manager's message replaces
            // the status text.
            dismissMessageDialog()
            binding.textState.text = message
        }
    }

    /** The screens' shared companion; this fragment opens no screen of its own. */
    companion object : app.preview.FileCacheStore() {
        /**
         * Lets Java callers close a given fragment's dialog through the private method.
         */
        @JvmStatic
        fun dismissMessageDialog(fragment: TransferSendFragment) = fragment.dismissMessageDialog()
    }

    /** The view model as Lazy, as the send tasks read it. */
    @JvmField
    val activityViewModel: Lazy<TransferViewModel> = lazy { transferViewModel }

    /** The manager, as the Java navigators name it. */
    fun getViewModel(): TransferManager = transferManager

    /** The screen's mode (0 export, 2 send): what the finish and stop screens show. */
    fun getMode(): Int = mode
}
