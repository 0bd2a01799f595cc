/*
 * Shows a contact list with a letter side bar and a floating letter hint. initViews wires the four
 * buttons to ContactsClickHandler with codes 1 to 4 and seeds the edit-mode model from the
 * activity model's otherList. It also builds the adapter and feeds the side-bar letters from
 * listData. initData then fills the list in a coroutine tied to the view. The side bar calls back
 * into showSideHint and hideSideHint, which read the adapter, so they depend on initViews having
 * run.
 */
package com.zalvenor.kreplacement.ui.change

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.change.AlphabetIndexProvider
import app.change.ContactsClickHandler
import app.change.FragmentAction
import app.common.setGone
import app.common.setSafeClickListener
import app.common.setVisible
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.BaseFragment
import contact.group.ContentItem
import contact.group.PinyinUtil
import kotlinx.coroutines.launch
import sidebar.SideHintCallback

/**
 * 联系人模块
 */
class ChangeContactsFragment :
    BaseFragment<FragmentSelectApkBinding>(), SideHintCallback {
    /**
     * The overview's model is the host activity's, shared with the overview; the others are this picker's.
     */
    val changeViewModel: Lazy<ChangeViewModel> = lazy(LazyThreadSafetyMode.NONE) { app.change.ActivityViewModelFactory(requireActivity(), 0).invoke() as ChangeViewModel }
    @JvmField val selectionViewModel = fragmentViewModels<SelectionViewModel>()
    private val editModeViewModelLazy = fragmentViewModels<EditModeViewModel>()
    /**
     * Non-null view of the base binding, for use only while the view exists; reading it at any
     * other time throws.
     */
    val viewBinding: FragmentSelectApkBinding get() = binding!!
    /**
     * Set in initViews; showSideHint reads it, so a side-bar event before initViews would throw.
     */
    lateinit var adapter: ContactsAdapter
    var firstLoad: Boolean = true
    /**
     * Computed once, on the first read in initViews, and used as the side-bar letters.
     */
    val listData = lazy(AlphabetIndexProvider.SECONDARY_INDEX)
    companion object {
        const val DEFAULT_FLAG = 0

        /** The binding of a picker whose view is up; Java helpers reach it here. */
        @JvmStatic
        fun getBinding(fragment: ChangeContactsFragment): FragmentSelectApkBinding = fragment.binding!!
    }

    override fun initViews() {
        binding.btnAll.setSafeClickListener(ContactsClickHandler(this, 1))
        // The edit-mode model receives a separate list built by toList from otherList, so later
        // changes to otherList do not reach it.
        getEditModeViewModel().loadItems(changeViewModel.value.otherList.value.toList())
        adapter = ContactsAdapter(FragmentAction(this, DEFAULT_FLAG))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = null
        binding.contentLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        val data = listData.value
        binding.sideBar.setLetters(data)
        // Registering this fragment routes side-bar touches to showSideHint and hideSideHint
        // below.
        binding.sideBar.listener = this
        binding.btnBack.setSafeClickListener(ContactsClickHandler(this, 2))
        binding.btnNext.setSafeClickListener(ContactsClickHandler(this, 3))
        // 排序
        binding.btnSort.setSafeClickListener(ContactsClickHandler(this, 4))
    }

    override fun initData() {
        // The view lifecycle scope cancels the load when the view is destroyed, so it cannot touch
        // a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            loadContacts(this@ChangeContactsFragment)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectApkBinding {
        return FragmentSelectApkBinding.inflate(inflater, container)
    }

    override fun hideSideHint(isTouching: Boolean) {
        // The hint stays visible while the finger is still on the side bar.
        if (!isTouching) {
            binding.sideHint.setGone()
        }
    }

    override fun showSideHint(offsetY: Float, text: String?) {
        // -1 means no contact starts with the touched letter; the list then stays where it is, but
        // the hint is still shown.
        var targetPosition = -1
        // The scan goes through every item but keeps only the first match; with items [header,
        // Bob, Ben] and text B, the target is index 1.
        adapter.getCurrentList().forEachIndexed { index, data ->
            if (targetPosition == -1 && data is ContentItem && PinyinUtil.getIndexLetter(data.content.name) == text) {
                targetPosition = index
            }
        }
        if (targetPosition >= 0) {
            val layoutManager = binding.recyclerView.getLayoutManager() as LinearLayoutManager
            // Offset 0 puts the first contact for the letter at the top of the list.
            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
        }
        // The hint's translation is offsetY minus the list's y; a touch at 500 over a list at y
        // 120 moves the hint by 380.
        binding.sideHint.setTranslationY(offsetY - binding.recyclerView.getY())
        binding.sideHint.setText(text)
        binding.sideHint.setVisible()
    }

    fun getEditModeViewModel(): EditModeViewModel = editModeViewModelLazy.value
}
