package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import args.ArgumentDelegate
import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.files.FileItemAdapter
import com.zalvenor.kreplacement.ui.main.BaseFragment
import app.filemanage.AdapterCallback
import app.filemanage.ContentItem
import app.filemanage.FileListItem
import app.filemanage.GroupItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setSafeClickListener

/** 传输-图片 */
class TransferImageFragment : BaseFragment<FragmentTransferMediaBinding>(),
    AdapterCallback {
    private val transferModel: TransferViewModel by viewModel()

    private val editModel: EditModeViewModel by viewModel()

    lateinit var adapter: FileItemAdapter

    /** The same adapter, as the list updater names it. */
    lateinit var fileAdapter: FileItemAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentTransferMediaBinding.inflate(inflater, container, false)
    }

    override fun bindData() {
        // The list, the file selection and the group selection (ImageFragmentStarter).
        viewLifecycleOwner.lifecycleScope.launch { app.transfer.tasks.ImageTransferLifecycleJob(this@TransferImageFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope. Each emission replaces the whole adapter
            // list.
            getTransferViewModel().imageList.collect {
                adapter.setList(it)
            }
        }
    }

    override fun initView() {
        adapter = FileItemAdapter(this)
        fileAdapter = adapter

        binding.recyclerView.adapter = adapter

        // Four columns per row.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        //设置 GridLayoutManager 的布局管理器的大小查看器的方法调用,并设置一个返回每个项目的大小的方法调用
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View types 11 and 12 take one column, so four fit in a row. Any other type fills the
            // whole row.
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                return if (viewType == 11 || viewType == 12) {
                    1 //每个项目的大小为 1
                } else {
                    4 // 设置 GridLayoutManager 的跨度为 4
                }
            }
        }.apply {
            // Caching is consistent with span size depending only on the item's view type.
            setSpanIndexCacheEnabled(true)
            setSpanGroupIndexCacheEnabled(true)
        }
        binding.recyclerView.layoutManager = layoutManager

        binding.btnAll.setSafeClickListener {
            // Selects across every group of the grouped files, tagged with this screen's loadType.
            getEditModeViewModel().selectAll(getTransferViewModel().groupedFiles, loadType)
        }
    }

    override fun onItemClick(data: FileListItem, position: Int) {
        if (data is GroupItem) {
            // Position is read as the select flag here: 1 selects the group, any other value
            // deselects it.
            val isSelect = position == 1
            getEditModeViewModel().selectGroup(
                getTransferViewModel().groupedFiles,
                data.title,
                loadType,
                isSelect
            )
        }
    }

    override fun onSelectionChanged(item: FileListItem, isChecked: Boolean) {
        // Only content items change selection. Checking selects the item, and unchecking hands it
        // to renameItem.
        if (item is ContentItem) {
            val data = item.item
            if (isChecked) {
                getEditModeViewModel().selectItem(data, loadType)
            } else {
                getEditModeViewModel().renameItem(data, loadType)
            }
        }
    }

    /**
     * Read from the fragment arguments and passed with every selection call.
     */
    val loadType: Int by ArgumentDelegate

    fun getTransferViewModel(): TransferViewModel = transferModel

    fun getEditModeViewModel(): EditModeViewModel = editModel

    /** The tab's file type (its loadType), as the select-all handler names it. */
    fun getFileType(): Int = loadType

    companion object

    /** loadType as the select-all handler names it. */
    val loadType5: Int
        get() = loadType

    /** Select-all over every group's files, as the select-all handler does for the shown list. */
    private fun EditModeViewModel.selectAll(groups: Map<String, List<com.ralterix.android.filemanager.model.FileItem>>, key: Int) =
        copyItems(key, groups.values.flatten())

    /** Checks (or unchecks) every file of the group titled title and the group itself (SelectListContinuation). */
    private fun EditModeViewModel.selectGroup(groups: Map<String, List<com.ralterix.android.filemanager.model.FileItem>>, title: String, key: Int, select: Boolean) {
        com.bumptech.glide.e_2.x(viewModelScope, kotlinx.coroutines.Dispatchers.IO, null,
            app.filemanage.SelectListContinuation(groups, title, this, key, select, null), 2)
    }

    /** Selects one file row. */
    private fun EditModeViewModel.selectItem(item: com.ralterix.android.filemanager.model.FileItem, key: Int) =
        processItem(item, key)
}
