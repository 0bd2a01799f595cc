/*
 * Shows the transferable apps as a four-column grid, with an A–Z side bar for jumping through the
 * list. Rows arrive from TransferViewModel.apkItems, and each emission replaces the adapter's
 * whole list. A touched letter scrolls the list to the first ChangeListItemFile whose title
 * matches that letter, and a hint label floats beside the finger. The select-all button passes
 * loadType and every row currently shown to EditModeViewModel.moveItems. The adapter is lateinit
 * and is only set in initViews, so the collector and the side-bar callbacks depend on initViews
 * having run first.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding
import com.zalvenor.kreplacement.ui.app.ApkAdapter
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.BaseFragment
import common.gone
import common.safeClick
import common.visible
import delegate.FragmentArgument
import dimension.dp
import app.apk.ChangeListItemFile
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import sidebar.SideBarListener

class TransferAppFragment : BaseFragment<FragmentTransferContactsBinding>(), SideBarListener {
    /**
     * Comes through the FragmentArgument delegate and serves as the key for select-all; getTabType
     * and getLoadType return it to Java callers.
     */
    private var loadType: Int by FragmentArgument
    private val transferViewModel: TransferViewModel by viewModel()
    private val editModeViewModel: EditModeViewModel by viewModel()
    /**
     * Holds 27 labels, 'A' through 'Z' followed by "#", and is built on first use by setLetters.
     */
    private val alphabetLabels: List<String> by lazy {
        ('A'..'Z').map { it.toString() } + "#"
    }
    lateinit var adapter: ApkAdapter

    override fun onSideVisibleChanged(isVisible: Boolean) {
        if (!isVisible) binding.sideHint.gone()
    }

    override fun onLetterChanged(y: Float, letter: String?) {
        // When no row matches, indexOfFirst returns -1 and takeIf drops it, so the list does not
        // move. A null letter can only match a row whose title is null. The cast succeeds because
        // GridLayoutManager extends LinearLayoutManager.
        adapter.currentList.indexOfFirst { it is ChangeListItemFile && it.title == letter }
            .takeIf { it >= 0 }
            ?.let { (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0) }
        // Places the hint 33dp above the touch point; for example, at density 2 a touch at y=500
        // gives a translationY of 500-66=434.
        val offset = y - dp(33)
        binding.sideHint.translationY = offset
        binding.sideHint.text = letter
        binding.sideHint.visible()
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view's lifecycle scope is cancelled.
            transferViewModel.apkItems.collect { adapter.submitList(it) }
        }
    }

    override fun initViews() {
        binding.btnAll.safeClick {
            editModeViewModel.selectAll(loadType)
        }
        adapter = ApkAdapter(requireContext(), app.transfer.tasks.TransferAppHolder(this))
        binding.recyclerView.adapter = adapter
        // Example: a row of view type 11 takes one of the four columns, so four such rows share a
        // line, while a row of any other type fills a line by itself.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = adapter.getItemViewType(position)
                    // View types 11 and 12 take one of the four columns, all others span the whole row
                    return if (itemViewType != 11 && itemViewType != 12) 4 else 1
                }
            }.apply {
                // Caching is sound because span size depends only on the view type;
                // GridLayoutManager clears these caches when the adapter changes.
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }
        }
        binding.sideBar.setLetters(alphabetLabels)
        binding.sideBar.listener = this
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTransferContactsBinding {
        return FragmentTransferContactsBinding.inflate(inflater, container, false)
    }

    companion object {
        /** The fragment's selection view model, for the Java row listeners. */
        @JvmStatic
        fun getEditModeViewModel(fragment: TransferAppFragment): EditModeViewModel = fragment.editModeViewModel

        /** The fragment's loadType, for the Java select-all handler. */
        @JvmStatic
        fun getTabType(fragment: TransferAppFragment): Int = fragment.loadType
    }

    /** Select-all of this tab over the rows shown, as the select-all handler does it. */
    private fun EditModeViewModel.selectAll(key: Int) = moveItems(key, adapter.currentList)

    /** The selection view model as Lazy, as the selection sync reads it. */
    @JvmField
    val viewModelLazy: Lazy<EditModeViewModel> = lazy { editModeViewModel }

    /**
     * Without the rename, this would clash in bytecode with the private getter generated for the
     * delegated editModeViewModel property; Java calls it as editModeViewModelValue().
     */
    @JvmName("editModeViewModelValue")
    fun getEditModeViewModel(): EditModeViewModel = editModeViewModel

    /** The tab's TransferViewModel, as its state collector reads it. */
    val viewModel: TransferViewModel
        get() = transferViewModel

    /** loadType as the select-all handler names it. */
    @JvmName("loadTypeValue")
    fun getLoadType(): Int = loadType
}
