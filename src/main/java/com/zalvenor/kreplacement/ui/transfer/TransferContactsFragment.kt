/*
 * Shows the contacts as a vertical list, with an A–Z side bar that scrolls to the matching group
 * header. TransferViewModel.contactItems feeds the adapter, and render() can push the flow's
 * current value on demand. The select-all button hands loadType and the rows currently shown to
 * EditModeViewModel.moveItems. The companion and the Lazy fields expose the two view models and
 * loadType to Java callers.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.BaseFragment
import common.gone
import common.safeClick
import common.visible
import contact.group.GroupItem
import delegate.FragmentArgument
import dimension.dp
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import sidebar.SideBarListener

class TransferContactsFragment : BaseFragment<FragmentTransferContactsBinding>(), SideBarListener {
    /**
     * Serves as the selection key for select-all; the companion returns it under both getLoadType
     * and pageKey.
     */
    private var loadType: Int by FragmentArgument
    private val transferViewModel: TransferViewModel by viewModel()
    private val editModeViewModel: EditModeViewModel by viewModel()
    /**
     * Holds 27 labels, 'A' through 'Z' plus "#".
     */
    private val contactLabels: List<String> by lazy {
        ('A'..'Z').map { it.toString() } + "#"
    }
    /**
     * Set in initViews; the side-bar callbacks and the collector assume it is already initialized.
     */
    lateinit var adapter: ContactsAdapter

    override fun onSideVisibleChanged(isVisible: Boolean) {
        if (!isVisible) binding.sideHint.gone()
    }

    override fun onLetterChanged(y: Float, letter: String?) {
        // Looks up the header by equality with a newly built GroupItem, so a match depends on how
        // GroupItem compares. A null letter is replaced by "nothing". For example, if
        // GroupItem("C") sits at index 12, the list scrolls to 12; a miss yields -1 and the list
        // does not move.
        val tag = adapter.currentList.indexOf(GroupItem(letter ?: "nothing"))
        if (tag >= 0) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // An offset of 0 puts the header at the top edge.
            layoutManager.scrollToPositionWithOffset(tag, 0)
        }
        // Places the hint 33dp above the touch point, the same as in the app tab.
        val offset = y - dp(33)
        binding.sideHint.translationY = offset
        binding.sideHint.text = letter
        binding.sideHint.visible()
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the whole list, until the view's lifecycle scope is
            // cancelled.
            transferViewModel.contactItems.collect { adapter.submitList(it) }
        }
    }

    override fun initViews() {
        binding.btnAll.safeClick {
            editModeViewModel.selectAll(loadType)
        }
        adapter = ContactsAdapter(app.change.FragmentAction(this, 1))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.sideBar.setLetters(contactLabels)
        binding.sideBar.listener = this
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTransferContactsBinding {
        return FragmentTransferContactsBinding.inflate(inflater, container, false)
    }

    /**
     * Inherits app.preview.FileCacheStore and adds static accessors for Java.
     */
    companion object : app.preview.FileCacheStore() {
        /** The selection view model, for the contact rows' check listener. */
        @JvmStatic
        fun getEditModeViewModel(fragment: TransferContactsFragment): EditModeViewModel = fragment.editModeViewModel

        /**
         * Returns the same instance as getEditModeViewModel, under a second name.
         */
        @JvmStatic
        fun editModeViewModel(fragment: TransferContactsFragment): EditModeViewModel = fragment.editModeViewModel

        /**
         * Lets Java code reach the private transferViewModel.
         */
        @JvmStatic
        fun viewModelOf(fragment: TransferContactsFragment): TransferViewModel = fragment.transferViewModel

        /** The tab's loadType, the key its selection is kept under. */
        @JvmStatic
        fun getLoadType(fragment: TransferContactsFragment): Int = fragment.loadType

        /**
         * Returns the same value as getLoadType.
         */
        @JvmStatic
        fun pageKey(fragment: TransferContactsFragment): Int = fragment.loadType
    }

    /** The view models as Lazy, as the Java tasks read them. */
    @JvmField
    val viewModelLazy: Lazy<TransferViewModel> = lazy { transferViewModel }

    /**
     * Both Lazy fields resolve to the fragment's own view models on first access, not when they
     * are declared.
     */
    @JvmField
    val editModeViewModelLazy: Lazy<EditModeViewModel> = lazy { editModeViewModel }

    /** Shows the contact rows the view model holds. */
    fun render() {
        // The guard makes a call before initViews a no-op instead of throwing
        // UninitializedPropertyAccessException.
        if (::adapter.isInitialized) adapter.submitList(transferViewModel.contactItems.value)
    }

    /** Select-all of this tab over the rows shown, as the app tab does it. */
    private fun EditModeViewModel.selectAll(key: Int) = moveItems(key, adapter.currentList)
}
