/*
 * Lists the files of one media type in a four-column grid and mirrors row checks into an edit-mode
 * view model. initView builds a FileItemAdapter with this fragment as its AdapterCallback. The
 * adapter then reports checks through onSelectionChanged, which passes the wrapped item and
 * loadType to processItem when checked and to renameItem when unchecked. initData runs a
 * MediaLifecycleCollector in the view's lifecycle scope, and render rebinds every row so the
 * checks follow the selection. The select-all button goes through a CallbackDispatcher, which can
 * reach loadType through getLoadType6 or mediaType.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.permission.FragmentArgs
import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.files.FileItemAdapter
import com.zalvenor.kreplacement.ui.main.BaseFragment
import app.common.ViewUtils
import app.filemanage.AdapterCallback
import app.filemanage.ContentItem
import app.filemanage.FileListItem
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import app.transfer.tasks.MediaLifecycleCollector
import app.ui.CallbackDispatcher
import viewmodel.FragmentOwnerProducer
import app.permission.FragmentViewModelFactory

class TransferMediaFragment : BaseFragment<FragmentTransferMediaBinding>(), AdapterCallback {
    /**
     * Read from the fragment arguments through FragmentArgs. getLoadType6 and mediaType both
     * return it unchanged.
     */
    val loadType: Int by FragmentArgs
    lateinit var adapter: FileItemAdapter;
    val viewModel by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelFactory(this, FragmentOwnerProducer(this, 26), 26))
    private val editModeViewModelHolder by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelFactory(this, FragmentOwnerProducer(this, 27), 27))

    override fun onSelectionChanged(item: FileListItem?, isChecked: Boolean) {
        // Null and every FileListItem that is not a ContentItem are ignored, so those rows never
        // touch the selection.
        if (item is ContentItem) {
            val fileItem = item.item
            if (isChecked) {
                getEditModeViewModel().processItem(fileItem, loadType)
            } else {
                getEditModeViewModel().renameItem(fileItem, loadType)
            }
        }
    }

    fun getEditModeViewModel(): EditModeViewModel {
        // The cast throws ClassCastException if the lazily made holder is not an
        // EditModeViewModel.
        return editModeViewModelHolder as EditModeViewModel
    }
    override fun onItemBound(data: FileListItem, position: Int) {

    }


    companion object : app.preview.FileCacheStore() {

    }

    /** loadType as the select-all handler names it. */
    fun getLoadType6(): Int = loadType

    /** The media type this tab lists (its loadType). */
    val mediaType: Int
        get() = loadType

    /** Rebinds the rows, so their checks follow the selection. */
    fun render() {
        // Called before initView, this does nothing instead of throwing
        // UninitializedPropertyAccessException.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }
    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view's lifecycle, so collection stops when the view is destroyed and
            // starts again on the next initData.
            MediaLifecycleCollector(this@TransferMediaFragment)(this)
        }
    }




    override fun initView() {
        adapter=FileItemAdapter(this);
        binding.recyclerView.adapter=adapter
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                // View types 11 and 12 take one of the four spans, so four of them share a row.
                // Any other type takes all four and fills a row alone. For example, a type-12 cell
                // at position 5 gets span 1, while a header-like type gets 4.
                return when(viewType)
                {
                    11, 12-> 1
                    else -> {
                        4
                    }
                }

            }
        }

        // Caching spares walking the earlier positions on each lookup. It relies on each
        // position's view type, the only input here, staying fixed between adapter updates.
        gridLayoutManager.spanSizeLookup.isSpanIndexCacheEnabled = true
        gridLayoutManager.spanSizeLookup.isSpanGroupIndexCacheEnabled = true
        binding.recyclerView.layoutManager = gridLayoutManager
        ViewUtils.setSafeClickListener(binding.btnAll,  CallbackDispatcher(this, 26))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentTransferMediaBinding.inflate(inflater, container, false)
    }
}
