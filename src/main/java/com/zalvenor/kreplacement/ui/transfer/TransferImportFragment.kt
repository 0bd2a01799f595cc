/*
 * Shows the finished-import screen: it reports completion, shows a time line and offers back, home
 * and detail buttons, each wired to a TransferImportClickHandler. The time line comes from
 * content, which onViewCreated copies into timeText before initView writes it to textTime.
 * initView also clears the shared TransferManager's status and requests an ad, while the banner
 * waits for the first resume.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.ad.init.AdLoader
import app.permission.FragmentArgs
import com.zalvenor.kreplacement.databinding.FragmentTransferImportBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import app.common.ViewUtils
import kotlin.LazyThreadSafetyMode
import app.transfer.tasks.ServiceProvider
import app.transfer.tasks.TransferImportClickHandler
import app.transfer.TransferManager
import viewmodel.FragmentOwnerProducer
import app.permission.FragmentViewModelFactory

/**
 * 导入完成首页
 */
class TransferImportFragment : BaseFragment<FragmentTransferImportBinding>() {
    private val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 7))
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 8))
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelFactory(this, FragmentOwnerProducer(this, 25), 25))
    /**
     * title is set to "导入" in initView. timeText stays empty unless a non-empty content arrives
     * before the view is created.
     */
    private var title="";
    private var timeText=""
    private val loadType: Int by FragmentArgs


    companion object {
        /** loadType's property, for the Java screens that set it through [modeDelegate]. */
        @JvmField
        val propertyDelegates = arrayOf<kotlin.reflect.KProperty<*>>(TransferImportFragment::loadType)
    }

    /** loadType's delegate, for the Java screens. */
    @JvmField
    val modeDelegate = FragmentArgs

    /** The summary line ("…,用时…") the receive screen hands over; shown as the time line. */
    @JvmField
    var content: String = ""

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Copied before super.onViewCreated, so timeText is already set if the base class builds
        // the view there. An empty content keeps the time line blank.
        if (content.isNotEmpty()) timeText = content
        super.onViewCreated(view, savedInstanceState)
    }
    override fun initData() {

    }

    override fun onFirstResume() {
        AdLoader.loadBanner(requireActivity(), binding.adContainer)

    }


    override fun initView() {
        binding.root.updatePadding(top = ViewUtils.getStatusBarHeight(requireContext()))

        // The three buttons share one handler type, told apart only by the index passed with the
        // fragment.
        ViewUtils.setSafeClickListener(binding.btnBack, TransferImportClickHandler(this, 0))

        ViewUtils.setSafeClickListener(binding.btnCancel, TransferImportClickHandler(this, 1))
        binding.animationView.g()

        title="导入"
        binding.btnCancel.setText("返回首页")


        // With the title just set, this line reads "导入已完成".
        binding.textFinish.text=title+"已完成"
        binding.textTime.text=timeText
       // The cast throws ClassCastException if the provider's value is not a TransferManager.
       val transferManager=viewModel as TransferManager
       transferManager.status.set( null);
        ViewUtils.setSafeClickListener(binding.btnDetail, TransferImportClickHandler(this, 2))

        AdLoader.loadAd(14, requireActivity(), null, null)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentTransferImportBinding.inflate(inflater, container, false)
    }
}
