package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.bean.QRcodeBean
import app.transfer.tasks.CodeTransferLifecycleJob
import com.zalvenor.kreplacement.databinding.FragmentTransferCodeBinding
import com.zalvenor.kreplacement.p2p.P2pDevice
import app.wifi.WifiDirectManager as P2pManager
import app.transfer.TransferManager as P2pServer
import com.zalvenor.kreplacement.ui.main.BaseActivity
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.csszy.swapout.R
import app.common.FileUtils
import common.safeClick
import common.statusBarHeight
import delegate.FragmentArgument
import dimension.dp
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.appConfig
import util.buildSpannable

class TransferCodeFragment : BaseFragment<FragmentTransferCodeBinding>() {
    private val viewModel: TransferViewModel by viewModel()
    private val p2pManager: P2pManager by inject()
    private val p2pServer: P2pServer by inject()
    private val key: String = appConfig().get("codeKey")
    private var loadType: Int by FragmentArgument

    /** The transfer server and the Wi-Fi Direct manager, as the code screen's tasks reach them. */
    val transferManager: Lazy<P2pServer> = inject()
    val wifiDirectManager: Lazy<P2pManager> = inject()

    /** loadType's delegate, for the Java screens. */
    @JvmField
    val delegate = FragmentArgument

    /** The key the QR code is made with. */
    fun transferCode(): String = key

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTransferCodeBinding {
        return FragmentTransferCodeBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            p2pManager.groupOwner.collect { showQrCode(it, p2pServer.port) }
        }
        // The screen's tasks: this device's code, closing once a receiver joins, the QR's visibility.
        lifecycleScope.launch { CodeTransferLifecycleJob(this@TransferCodeFragment).run() }
    }

    override fun initViews() {
        binding.layoutContent.setPadding(
            binding.layoutContent.paddingLeft,
            requireContext().statusBarHeight(),
            binding.layoutContent.paddingRight,
            binding.layoutContent.paddingBottom,
        )
        binding.btnBack.safeClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Back, from this arrow or the phone's, ends the screen's transfer: its activity's stopTransfer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { (requireActivity() as BaseActivity).stopTransfer() }
        binding.btnInstall.safeClick {
            viewModel.shareApk(requireContext())
        }
        binding.btnRefresh.safeClick {
            p2pManager.recreateGroup()
        }

        if (loadType == 0) {
            binding.textTitle.text = "旧手机发送"
            binding.text1.text = buildSpannable { append(getString(R.string.old_use_kt)) }
        } else {
            binding.textTitle.text = "发送文件"
            binding.text1.text = buildSpannable { append(getString(R.string.send_transfer_kt)) }
        }
        binding.text3.text =
            "另一台设备没有安装${requireContext().resources.getString(R.string.app_name)}?"
    }

    private fun showQrCode(device: P2pDevice?, port: Int) {
        device?.let {
            val qrCode = QRcodeBean(FileUtils.getDeviceName(), device.mac, port)
            binding.qrCode.setImageBitmap(viewModel.createQRCode(qrCode, dp(200), key))
        }
    }

    companion object {
        /** The companion as the Java screen types it: a SharedCompanion with no screen to open. */
        @JvmField
        val companion = companions.SharedCompanion(0, 0)

        /** loadType's property, for the Java screens that set it through [delegate]. */
        @JvmField
        val propertyDelegates = arrayOf<kotlin.reflect.KProperty<*>>(TransferCodeFragment::loadType)

        /** Shows the QR code of this device again (the refresh of the Java screens). */
        @JvmStatic
        fun startTransfer(fragment: TransferCodeFragment, device: P2pDevice?, code: String) {
            fragment.showQrCode(device, fragment.transferManager.value.port)
        }

        /** This device's Wi-Fi Direct identity arrived: its QR code is shown. */
        @JvmStatic
        fun onDeviceConnected(fragment: TransferCodeFragment, device: P2pDevice?, manager: Lazy<P2pServer>) {
            fragment.showQrCode(device, manager.value.port)
        }
    }
}
