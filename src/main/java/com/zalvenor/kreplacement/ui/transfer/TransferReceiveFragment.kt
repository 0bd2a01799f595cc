/*
 * Shows the in-progress receive or import screen. initViews picks the wording and transferMode
 * from loadType, registers the fragment as the TransferManager's progress listener, and builds the
 * confirm dialog and the transfer list. initData runs a TransferReceiveLifecycleCollector in the
 * view scope. startReceiving starts discovery on the WifiDirectManager and runs a
 * TransferCancelHandler in the fragment scope. Back presses go to the activity's stopTransfer, and
 * dismissDialog closes the confirm dialog when it exists and is showing.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.permission.FragmentArgs
import callback.DialogConfirmCallback
import com.zalvenor.kreplacement.databinding.FragmentTransferReceiveBinding
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.main.BaseActivity
import com.zalvenor.kreplacement.ui.main.BaseFragment
import app.common.ViewUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingDialog
import app.callback.ProgressCallback
import app.transfer.tasks.ServiceProvider
import app.transfer.tasks.TransferCancelHandler
import app.transfer.tasks.TransferReceiveLifecycleCollector
import app.transfer.TransferManager
import app.ui.CallbackDispatcher
import viewmodel.FragmentOwnerProducer
import app.permission.FragmentViewModelFactory
import app.wifi.WifiDirectManager

/**
 * 接收中
 */
class TransferReceiveFragment : BaseFragment<FragmentTransferReceiveBinding>(), ProgressCallback {
    /**
     * The Lazy itself is kept, not delegated to, so Java callers reach the view model through its
     * value. The cast to Lazy<TransferViewModel> is unchecked.
     */
    @JvmField val fileViewModel = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelFactory(this, FragmentOwnerProducer(this, 28), 28)) as Lazy<TransferViewModel>
    private val transferControllerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 11))
    val eventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 12))
    lateinit var adapter: TransferAdapter;
    @JvmField var actionLabel: String = ""
    private var dialogTitle = ""
    private var dialogContent=""
    @JvmField var isReceiving=false
    private val cancelText = "取消"
    lateinit var messageDialog: MessageConfirmDialog
    val connection by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 13))

    /**
     * Read from the fragment arguments and used only to choose the wording and transferMode.
     */
    private val loadType: Int by FragmentArgs


    /**
     * Stays 0 until initViews sets it: 1 for loadType 0 and 3 for any other value.
     */
    @JvmField var transferMode: Int=0;


    companion object {
        /** The companion as the Java screens name it. */
        @JvmField
        val companion = this

        /** loadType's property, for the Java screens that set it through [delegate]. */
        @JvmField
        val propertyDelegates = arrayOf<kotlin.reflect.KProperty<*>>(TransferReceiveFragment::loadType)

        @JvmStatic
        fun dismissDialog(fragment: TransferReceiveFragment){

                // The isInitialized check keeps a dialog that was never built from throwing. Any
                // other exception from the check or the dismiss is swallowed.
                try {
                    if (fragment::messageDialog.isInitialized && fragment.messageDialog.isShowing) {
                        fragment.messageDialog.dismiss()
                    }

                }catch (e: Exception) {

                }

        }

    }

    /**
     * Cast on every access, so a provider value that is not a TransferManager throws
     * ClassCastException here.
     */
    val transferController:TransferManager
        get() = transferControllerHolder as TransferManager
    /**
     * Starts the connection with null and then launches the cancel handler on the main thread.
     * The handler is tied to the fragment's scope, not the view's, so it runs until the fragment
     * itself is destroyed.
     */
    fun startReceiving(){
        val wifiDirectManager = connection as WifiDirectManager
        wifiDirectManager.discoverPeersFor(null)
        lifecycleScope.launch(Dispatchers.Main) {
            TransferCancelHandler(this@TransferReceiveFragment, null).invoke(this, null)


        }
    }


    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            TransferReceiveLifecycleCollector(this@TransferReceiveFragment).collect()
        }
    }


    override fun initViews() {
        binding.root.updatePadding(top = ViewUtils.getStatusBarHeight(requireContext()))

        ViewUtils.setSafeClickListener(binding.btnCancel, CallbackDispatcher(this,  27))
        // Back while receiving asks to confirm the stop: the activity's stopTransfer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { (requireActivity() as BaseActivity).stopTransfer() }
        this.dialog=LoadingDialog(requireActivity())

        val manager= transferController
        // Registered as the manager's listener, the fragment receives progress through its
        // ProgressCallback methods.
        manager.listener=this;

        // 根据loadType设置不同的标题和内容文本
        transferMode = when(loadType){
            // For example, loadType 0 sets the button and confirm text to "停止导入" and the state
            // line to "数据导入中", and returns mode 1.
            0->{
                dialogTitle = "停止导入"
                dialogContent = "正在换机中，是否确定停止导入"
                actionLabel = "导入"
                1
            }
            1->{
                dialogTitle = "取消接收"
                dialogContent = "正在接收文件，是否取消接收"
                actionLabel = "接收"
                3
            }
            else -> {actionLabel="";3}
        }


        binding.animationView.playAnimation()
        binding.textState.text = "数据${actionLabel}中"
        binding.btnCancel.text=dialogTitle
        // Built after the when so it picks up the chosen texts. A confirm is handled by
        // DialogConfirmCallback.
        messageDialog =MessageConfirmDialog(requireContext(), DialogConfirmCallback(this,  9)).apply {
            sureText = dialogTitle
            // Qualified so it takes the fragment's "取消" and not the dialog's own cancelText.
            cancelText = this@TransferReceiveFragment.cancelText
            title = "提示"
            content = dialogContent
        }
        adapter = TransferAdapter()
        binding.recyclerView.adapter=adapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentTransferReceiveBinding.inflate(inflater, container, false)
    }



    /** loadType's delegate, for the Java screens. */
    @JvmField
    val delegate = FragmentArgs

    /** Shows the rows again; ReceiveListUpdate hands them the received list by type. */
    fun render() {
        // Called before initViews has built the adapter, this does nothing.
        if (::adapter.isInitialized) adapter.invoke()
    }
}
