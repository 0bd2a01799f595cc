package com.zalvenor.kreplacement.ui.change

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.change.ActivityViewModelFactory
import app.change.FileSizeLabelUpdate
import app.change.SelectAllClickListener
import app.change.SelectAllEnabledContinuation
import app.change.SelectAllObserverCoroutine
import app.change.SelectAllStateCoroutine
import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import coroutine.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingDialog

/**
 * The send overview: one row per category (apps, images, videos, audio, documents, contacts)
 * with what is picked, select all / none, the picked size and time, and confirm, which packs the
 * picks into the send list. A row opens its picker above this screen in the same activity, so
 * the pickers and the overview share the activity's ChangeViewModel.
 */
class SelectAllFragment : BaseFragment<FragmentSelectAllBinding>() {

    val viewModelLazy: Lazy<ChangeViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { ActivityViewModelFactory(requireActivity(), 0).invoke() as ChangeViewModel }

    lateinit var adapter: FileTypeAdapter

    /** The loading dialog, read as a property by the click listener. */
    val currentDialog: LoadingDialog get() = currentDialog()

    /** The dialog that shows the short "packed" prompt. */
    fun getPrompt(): LoadingDialog = currentDialog()

    fun hideLoading() {
        dialog?.dismiss()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentSelectAllBinding.inflate(inflater, container, false)

    override fun initViews() {
        dialog = LoadingDialog(requireActivity())
        val binding = binding!!
        adapter = FileTypeAdapter { type -> openPicker(type) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.selectAllButton.setOnClickListener { SelectAllClickListener(this, 0).invoke(it) }
        binding.btnBack.setOnClickListener { SelectAllClickListener(this, 1).invoke(it) }
        binding.btnConfirm.setOnClickListener { SelectAllClickListener(this, 2).invoke(it) }
        currentDialog.showLoading("加载中", false)
    }

    override fun initData() {
        val model = viewModelLazy.value
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { SelectAllObserverCoroutine(this@SelectAllFragment).run() }
        scope.launch { SelectAllStateCoroutine(this@SelectAllFragment).run() }
        scope.launch { CoroutineUtils.collect(model.countFlow, SelectAllEnabledContinuation(this@SelectAllFragment, null)) }
        scope.launch { CoroutineUtils.collect(model.sizeFlow, FileSizeLabelUpdate(this@SelectAllFragment, null)) }
        // The device is read once per activity; coming back from a picker keeps the picks.
        if (model.items.isEmpty()) {
            model.viewModelScope.launch(Dispatchers.IO) { model.loadData() }
        }
    }

    /** Opens the picker of a category: 0 apps, 1 to 4 the media kinds, 5 contacts. */
    fun openPicker(type: Int) {
        val picker: Fragment = when (type) {
            0 -> ChangeAppFragment()
            5 -> ChangeContactsFragment()
            else -> ChangeMediaFragment().also { it.loadType = type }
        }
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, picker)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /** The flags the pack task reads; the overview keeps no other state. */
        const val STABLE_FLAGS = 0

        /** How many entries the last confirm packed. */
        @JvmField var count = 0

        @JvmStatic
        fun getViewModel(fragment: SelectAllFragment): ChangeViewModel = fragment.viewModelLazy.value
    }
}
