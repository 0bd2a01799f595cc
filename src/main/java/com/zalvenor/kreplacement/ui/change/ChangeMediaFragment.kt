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
import delegates.NotNullDelegate
import dialog.LoadingDialog
import kotlinx.coroutines.launch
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
    private lateinit var adapter: ChangeImageExpendAdapter
    var loadType: Int by NotNullDelegate
    private var spanCount = 0
    private var title = ""

    companion object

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

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        FragmentSelectMediaBinding.inflate(inflater, container, false)
}
