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
    private var loadType: Int by FragmentArgument
    private val transferViewModel: TransferViewModel by viewModel()
    private val editModeViewModel: EditModeViewModel by viewModel()
    private val contactLabels: List<String> by lazy {
        ('A'..'Z').map { it.toString() } + "#"
    }
    private lateinit var adapter: ContactsAdapter

    override fun onSideVisibleChanged(isVisible: Boolean) {
        if (!isVisible) binding.sideHint.gone()
    }

    override fun onLetterChanged(y: Float, letter: String?) {
        val tag = adapter.currentList.indexOf(GroupItem(letter ?: "nothing"))
        if (tag >= 0) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(tag, 0)
        }
        val offset = y - dp(33)
        binding.sideHint.translationY = offset
        binding.sideHint.text = letter
        binding.sideHint.visible()
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            transferViewModel.contactItems.collect { adapter.submitList(it) }
        }
    }

    override fun initViews() {
        binding.btnAll.safeClick {
            editModeViewModel.selectAll(loadType)
        }
        adapter = ContactsAdapter {
            editModeViewModel.onSelectChanged(loadType)
        }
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

    companion object
}
