package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.bean.QRcodeBean
import com.zalvenor.kreplacement.databinding.FragmentTransferCodeBinding
import com.zalvenor.kreplacement.p2p.P2pDevice
import com.zalvenor.kreplacement.p2p.P2pManager
import com.zalvenor.kreplacement.p2p.P2pServer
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
            val qrCode = QRcodeBean(FileUtils.getDeviceName(), device.address, port)
            binding.qrCode.setImageBitmap(viewModel.createQRCode(qrCode, dp(200), key))
        }
    }

    companion object
}
