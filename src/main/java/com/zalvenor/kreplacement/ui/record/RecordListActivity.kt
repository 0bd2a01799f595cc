/*
 * Shows the transfer records in a two-page pager with tabs and wires up the edit bars. onCreate
 * inflates the layout and binds the top and bottom edit bars out of it. It then attaches
 * RecordPagerAdapter and a TabLayoutMediator, opens the page named by the "tab" extra and gives
 * each button its click handler. It ends by starting a collector in lifecycleScope. The static
 * getters let code outside the class reach the view model and the page shown.
 */
package com.zalvenor.kreplacement.ui.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.camera.camera2.internal.compat.workaround.DispatchingCallbacks
import androidx.lifecycle.lifecycleScope
import app.common.ViewUtils
import app.record.ActivityStateCollector
import app.record.RecordListClickHandler
import app.record.RecordTabListener
import app.ui2.MultiActionClickHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvenor.kreplacement.databinding.ActivityRecordBinding
import com.zalvenor.kreplacement.databinding.LayoutRecordEditBottomBinding
import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding
import com.zalvenor.kreplacement.ui.main.BaseActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Transfer records in two tabs (sent / received), with an edit mode to select and delete them.
 */
class RecordListActivity : BaseActivity() {
    /**
     * start puts the page into the "tab" extra, which onCreate reads back.
     */
    companion object {
        // tab: the page shown first.
        fun start(tab: Int, context: Context) {
            context.startActivity(Intent(context, RecordListActivity::class.java).putExtra("tab", tab))
        }

        @JvmStatic
        fun getViewModel(activity: RecordListActivity) = activity.viewModel

        @JvmStatic
        fun getCurrentTab(activity: RecordListActivity) = activity.currentTab

        /**
         * Returns the same value as getCurrentTab: the pager's current item.
         */
        @JvmStatic
        fun getTabPosition(activity: RecordListActivity) = activity.currentTab
    }

    /**
     * These are set in onCreate, so reading them, or currentTab, before that throws.
     */
    lateinit var binding: ActivityRecordBinding
    lateinit var topBinding: LayoutRecordEditTopBinding
    lateinit var bottomBinding: LayoutRecordEditBottomBinding
    lateinit var pagerAdapter: RecordPagerAdapter

    // Set by RecordEditUiUpdater as edit mode changes.
    @JvmField
    var editMode = false

    // Shared with the two tabs, which take it from this activity's store.
    val viewModel by viewModel<RecordViewModel>()

    // The tab shown: 0 sent, 1 received.
    val currentTab: Int
        get() = binding.viewPager.currentItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The edit bars are included inside the root layout, so they are found there by id and get
        // bindings of their own for their buttons.
        topBinding = LayoutRecordEditTopBinding.bind(binding.root.findViewById(com.csszy.swapout.R.id.edit_action_bar_top))
        bottomBinding = LayoutRecordEditBottomBinding.bind(binding.root.findViewById(com.csszy.swapout.R.id.edit_action_bar_bottom))
        pagerAdapter = RecordPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // The third argument is the mediator's tab configuration strategy. attach throws if the
        // pager has no adapter yet, so the adapter is set first.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, DispatchingCallbacks(this, 16)).attach()
        binding.tabLayout.addOnTabSelectedListener(RecordTabListener(this))
        // Without the extra, page 0 shows. ViewPager2 clamps the index to its pages, so a tab of 5
        // shows page 1. false jumps to the page without the scroll animation.
        binding.viewPager.setCurrentItem(intent.getIntExtra("tab", 0), false)

        // Six buttons share one handler class, each with a different second argument.
        ViewUtils.setSafeClickListener(binding.btnEdit, RecordListClickHandler(this, 0))
        ViewUtils.setSafeClickListener(binding.btnBack, RecordListClickHandler(this, 1))
        ViewUtils.setSafeClickListener(topBinding.tvCancel, RecordListClickHandler(this, 2))
        ViewUtils.setSafeClickListener(bottomBinding.btnDelete, RecordListClickHandler(this, 3))
        ViewUtils.setSafeClickListener(bottomBinding.btnDeleteFile, RecordListClickHandler(this, 4))
        ViewUtils.setSafeClickListener(binding.btnSave, RecordListClickHandler(this, 5))
        // Select-all uses a different handler, which also gets the top bar's binding.
        ViewUtils.setSafeClickListener(topBinding.tvSelectAll, MultiActionClickHandler(2, this, topBinding))

        // Launched in lifecycleScope, so the collection ends when the activity is destroyed.
        lifecycleScope.launch { ActivityStateCollector(this@RecordListActivity).collect() }
    }
}
