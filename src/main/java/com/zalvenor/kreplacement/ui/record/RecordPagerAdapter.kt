package com.zalvenor.kreplacement.ui.record

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The record screen's two tabs: page 0 lists sent records, page 1 received ones.
 */
class RecordPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    companion object {
        @JvmField
        val TITLES = arrayOf("我发送的", "我接收的")
    }

    override fun getItemCount() = TITLES.size

    override fun createFragment(position: Int): Fragment =
        RecordListFragment().apply { loadType = position }
}
