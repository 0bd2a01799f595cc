/*
 * Shows transfer records in a RecyclerView built from a ConcatAdapter, with a feed ad adapter
 * between two record adapters. initData starts loading the records for loadType and launches four
 * observers. Each observer is given this fragment and reaches its public adapters; those lateinit
 * fields throw if they are read before initViews assigns them. Click handlers reach the fragment
 * through RecordActionCallback and call installApk for APK records.
 */
package com.zalvenor.kreplacement.ui.record

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.fileview.FileTransfer
import com.zalvenor.kreplacement.databinding.FragmentRecyclerViewBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import app.permission.FragmentArgs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.record.RecordActionCallback
import app.record.RecordListStateObserver
import app.record.RecordSourceObserver
import app.record.RecordStatusObserver
import app.record.RecordTransferObserver
import java.io.File

class RecordListFragment : BaseFragment<FragmentRecyclerViewBinding>() {
    companion object {
        /**
         * Static accessors for Java callers; getLoadType3 and getListType both return loadType.
         */
        @JvmStatic
        fun getViewModel(fragment: RecordListFragment) = fragment.viewModel
        @JvmStatic
        fun getLoadType3(fragment: RecordListFragment) = fragment.loadType
        @JvmStatic
        fun getListType(fragment: RecordListFragment) = fragment.loadType
    }
    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModel gets
     * the same RecordViewModel.
     */
    private val viewModel by activityViewModel<RecordViewModel>()
    var loadType: Int by FragmentArgs

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentRecyclerViewBinding.inflate(inflater, parent, false)

    lateinit var recordAdapter1: RecordAdapter
    lateinit var recordAdapter2: RecordAdapter
    private lateinit var feedAdAdapter: FeedAdAdapter
    /**
     * Created in initViews but not part of the initial ConcatAdapter.
     */
    lateinit var emptyAdapter: EmptyAdapter
    lateinit var adapter: ConcatAdapter
    /**
     * Built at construction and shared by both record adapters.
     */
    private val presenter = RecordActionCallback(this)
    override fun initData() {
        // Each launch is a separate coroutine tied to the view lifecycle. Loading and the
        // observers run side by side and are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadRecords(loadType)
        }
        viewLifecycleOwner.lifecycleScope.launch { RecordListStateObserver(this@RecordListFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { RecordSourceObserver(this@RecordListFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { RecordStatusObserver(this@RecordListFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { RecordTransferObserver(this@RecordListFragment).observe() }
    }

    override fun initViews() {
        recordAdapter1 = RecordAdapter(presenter)
        recordAdapter2 = RecordAdapter(presenter)
        feedAdAdapter = FeedAdAdapter(requireActivity())
        emptyAdapter = EmptyAdapter()
        adapter = ConcatAdapter(recordAdapter1, feedAdAdapter, recordAdapter2)
        (binding as FragmentRecyclerViewBinding).recyclerView.adapter = adapter
        (binding as FragmentRecyclerViewBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    // Hands the APK to the system installer through the app's FileProvider.
    fun installApk(data: FileTransfer) {
        val intent = Intent()
        // Lets the receiving installer read the content URI built below.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // getUriForFile throws IllegalArgumentException when the path lies outside the provider's
        // configured roots. The authority must match the provider declared in the manifest.
        intent.setDataAndType(
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider", File(data.path)
            ),
            "application/vnd.android.package-archive"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
    }


}
