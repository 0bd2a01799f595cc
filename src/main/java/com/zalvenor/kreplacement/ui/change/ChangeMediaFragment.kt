package com.zalvenor.kreplacement.ui.change

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.change.ChangeMediaAdapterCallback
import app.change.ChangeMediaClickListener
import app.change.MediaLifecycleCollector
import com.zalvenor.kreplacement.databinding.FragmentSelectMediaBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.ralterix.android.filemanager.model.FileItem
import delegate.FragmentArgument as NotNullDelegate
import loading.LoadingDialog
import kotlinx.coroutines.launch
import app.change.AdapterSelectionUpdater
import app.change.SelectCountUpdater
import app.fileview.FileItemView
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import utils.setSafeClickListener

@Suppress("NAME_SHADOWING")
class ChangeMediaFragment : BaseFragment<FragmentSelectMediaBinding>() {
    private val selectionListener =
        ChangeMediaAdapterCallback(this)
    private val items: ArrayList<FileItem> = ArrayList()
    private val changeViewModel by activityViewModel<ChangeViewModel>()
    val expendViewModel by viewModel<ExpendViewModel>()
    lateinit var adapter: ChangeImageExpendAdapter
    var loadType: Int by NotNullDelegate
    private var spanCount = 0
    @JvmField var title = ""

    /** The number of files over all folders, for the title "(x/N)". */
    @JvmField var totalCount = 0

    /** The folder rows last shown, for the select-all label. */
    @JvmField val allItems: ArrayList<FileItemView> = ArrayList()

    /** Whether a SelectionObserver is already collecting for this fragment. */
    @JvmField val selectionObserved = AtomicBoolean(false)

    /** The overview's model, shared with the host activity. */
    val changeViewModelLazy: Lazy<ChangeViewModel> = lazy { changeViewModel }

    /** loadType under the name the list loader reads. */
    val loadType2: Int get() = loadType

    companion object {}

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    override fun initData() {
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed,
        // even if the fragment instance survives.
        viewLifecycleOwner.lifecycleScope.launch(block = MediaLifecycleCollector(this@ChangeMediaFragment))
    }

    override fun initView() {
        dialog = LoadingDialog(requireActivity())
        // toList copies the current set, so later changes to the shared list do not reach this
        // snapshot.
        expendViewModel.loadItems(changeViewModel.getListByType(loadType).value.toList())

        adapter = ChangeImageExpendAdapter(requireContext(), selectionListener, loadType)
        binding.recyclerView.adapter = adapter
        val manager = GridLayoutManager(requireContext(),4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 类型1、2的条目占1列；其余类型占满一行（4列）
                val itemViewType = adapter.getItemViewType(position)
                return if (itemViewType == 1 || itemViewType == 2) 1 else 4
            }

        }
        // These caches stay valid because span size depends only on the view type, and adapter
        // change notifications clear them.
        manager.spanSizeLookup.isSpanIndexCacheEnabled = true
        manager.spanSizeLookup.isSpanGroupIndexCacheEnabled = true
        binding.recyclerView.layoutManager  = manager
        // The three buttons share one listener class, told apart by type 0, 1 and 2.
        binding.btnAll.setSafeClickListener(ChangeMediaClickListener(this,type = 0))
        binding.btnBack.setSafeClickListener(ChangeMediaClickListener(this,type = 1))
        binding.btnNext.setSafeClickListener(ChangeMediaClickListener(this,type = 2))
        dialog.showLoading("加载中",false)
        // Any loadType outside 1 to 4 leaves the title empty.
        when (loadType) {
            1 -> title = "图片"
            2 -> title = "视频"
            3 -> title = "音频"
            4 -> title = "文档"
        }
    }

    /** The picker's selection model, as the Java helpers name it. */
    fun getViewModel(): ExpendViewModel = expendViewModel

    /** Shows [selected] in the list. */
    fun updateSelectionState(selected: Set<FileItemView>) {
        AdapterSelectionUpdater(this, selected, null).invokeSuspend(Unit)
    }

    /** Redraws the title count and the select-all label from the picked files and folders. */
    fun refreshSelection(children: List<FileItemView>, parents: List<FileItemView>) {
        SelectCountUpdater(this, children, parents, null).invokeSuspend(Unit)
    }

    fun hideLoading() {
        dialog?.dismiss()
    }

    /** Closes the loading dialog so it does not outlive the fragment. */
    fun release() {
        dialog?.dismiss()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        FragmentSelectMediaBinding.inflate(inflater, container, false)
}
