/*
 * Supplies the pages of the main ViewPager2 screen: two tabs when AppContainer reports channel
 * "002" and three otherwise, the extra one being MemoryCleanupFragment in the middle. The
 * companion's tabs array holds the tab titles and icons and sets getItemCount, while
 * createFragment maps each position to a fragment. Both branch on the same channel check, so their
 * positions line up only while the channel stays the same.
 */
package com.zalvenor.kreplacement.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.StopRepository
import com.zalvenor.kreplacement.ui.MemoryCleanupFragment
import com.zalvenor.kreplacement.ui.change.ChangeFragment
import com.zalvenor.kreplacement.ui.user.UserFragment
import com.csszy.swapout.R
import container.AppContainer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) , KoinComponent {
    companion object {
        /**
         * Evaluated once, when the companion is first used, so a later channel change does not
         * alter the tab list.
         */
        val tabs: Array<Pair<String, Int>> = if (AppContainer.channelHolder.value.getChannel() == "002") {
            arrayOf(
                Pair("快速换机", R.drawable.state_icon_change), Pair("个人中心", R.drawable.state_icon_user)
            )
        } else {
            arrayOf(
                Pair("快速换机", R.drawable.state_icon_change),
                Pair("内存清理", R.drawable.state_icon_file),
                Pair("个人中心", R.drawable.state_icon_user)
            )
        }

        /** The tab list under the name the tab configuration reads. */
        val TABS: Array<Pair<String, Int>>
            get() = tabs

    }

    override fun getItemCount() = tabs.size

    /**
     * Re-reads the channel on each call; any position past the tab count throws
     * IllegalAccessException.
     */
    override fun createFragment(position: Int) = if (AppContainer.channelHolder.value.getChannel() == "002") {
        when (position) {
            0 -> ChangeFragment()
            1 -> UserFragment()
            else -> throw  IllegalAccessException("should not be reached.")
        }
    }else {
        when (position) {
            0 -> ChangeFragment()
            1 -> MemoryCleanupFragment.newInstance()
            2 -> UserFragment()
            else -> throw  IllegalAccessException("should not be reached.")
        }
    }

    private val stopRepository: StopRepository by inject()

}
