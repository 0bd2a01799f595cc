/*
 * Handles tab setup and child-view taps for several list screens, choosing the behaviour by the
 * integer `kind` and casting `target` to the matching activity. For tabs, kinds 14 and 15 and the
 * fallback each fill in tab text (and an icon for 15) from a static table indexed by tab position.
 * For taps, kind 10 toggles whole-group selection or expansion in a grouped SMS list, and kind 11
 * toggles an image's selection or opens it in a viewer. Any other kind toggles an SMS category's
 * selection or opens its detail screen. Each branch changes the activity's own list, counter and
 * adapter state, then redraws only the touched row.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.bumptech.glide.ToastExt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvenor.kreplacement.entity.SmsInfoModel
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity
import com.zalvenor.kreplacement.ui.clear.LocationImageListActivity
import com.zalvenor.kreplacement.ui.clear.MainSmsClearActivity
import com.zalvenor.kreplacement.ui.clear.SmsListActivity
import com.zalvenor.kreplacement.ui.files.FileListActivity
import com.zalvenor.kreplacement.ui.files.FileListPagerAdapter
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.main.MainPagerAdapter
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.zalvenor.kreplacement.ui.record.RecordPagerAdapter
import com.csszy.swapout.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import listener.ItemChildClickListener
import store.KvStore
import util.GsonHolder
import util.ToastUtil

/**
 * `target` must be the activity type that `kind` selects in the callback being run, or the first
 * cast throws ClassCastException. Kinds other than 14 and 15 fall back to the record list for
 * tabs, and kinds other than 10 and 11 fall back to the SMS clear screen for taps.
 */
class DispatchingCallbacks(val target: Any, val kind: Int) : ItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * `i` is the tab position and is used directly as an index into a static table, so the pager
     * must not have more pages than that table has entries.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        when (kind) {
            14 -> {
                val activity = target as FileListActivity
                // throws if the pager adapter has not been initialized yet
                activity.pagerAdapter
                tab.text = FileListPagerAdapter.TITLES[i]
            }
            15 -> {
                val activity = target as MainActivity
                // `f` is a pair: `first` becomes the tab text and `second` is passed to `setIcon`
                // as the icon.
                val f = MainPagerAdapter.TABS[i]
                val mTab = LayoutInflater.from(activity).inflate(R.layout.layout_main_tab, null)
                val tabIcon = mTab.findViewById<ImageView>(R.id.tab_icon)
                val tabText = mTab.findViewById<TextView>(R.id.tab_text)
                tab.text = f.first
                tab.setIcon(f.second)
            }
            else -> {
                val activity = target as RecordListActivity
                // throws if the pager adapter has not been initialized yet
                activity.pagerAdapter
                tab.text = RecordPagerAdapter.TITLES[i]
            }
        }
    }

    /**
     * `i` is the adapter position of the tapped row, and every branch uses it to index its data
     * list.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            10 -> {
                val activity = target as CommonSmsListActivity

                // `smsGroups` must stay in the same order as the adapter's rows, because group `i`
                // is assumed to be the tapped row.
                val sList = activity.smsGroups

                if (view.id == R.id.ll_select) {
                    val mSelect = view.findViewById<ImageView>(R.id.iv_select)
                    // The icon's toggled state is what gets copied into the group. For example,
                    // selecting a group with 5 children selects all of them and sets the label to
                    // "5条", while deselecting resets the label to "0条".
                    mSelect.isSelected = !mSelect.isSelected
                    if (!mSelect.isSelected) {
                        sList[i].isSelected = false
                        activity.mAdapter.deselectAllChildren(i)
                        sList[i].isSelectedNum = "0条"
                    } else {
                        sList[i].isSelected = true
                        activity.mAdapter.selectAllChildren(i)
                        sList[i].isSelectedNum = "${sList[i].mList.size}条"
                    }
                    // The row is redrawn first, then the activity recomputes its total from the
                    // updated groups.
                    activity.mAdapter.notifyItemChanged(i)
                    activity.updateSelectedCount()
                } else {
                    val mExpand = view.findViewById<ImageView>(R.id.iv_switch)
                    // The expansion flag simply mirrors the arrow icon's new selected state.
                    mExpand.isSelected = !mExpand.isSelected

                    if (!mExpand.isSelected)
                        sList[i].isExpand = false
                    else
                        sList[i].isExpand = true

                    activity.mAdapter.notifyItemChanged(i)
                }
            }
            11 -> {
                val activity = target as LocationImageListActivity
                if (view.id == R.id.iv_select) {
                    activity.locationList[i].isSelect = !activity.locationList[i].isSelect
                    activity.mAdapter.notifyItemChanged(i)

                    // The counter moves by exactly one per tap, so it stays correct only while
                    // every selection change goes through here. For example, with 3 of 4 items
                    // selected, selecting the fourth gives 4, which equals the list size, so the
                    // select-all icon is turned on.
                    if (activity.locationList[i].isSelect) activity.selectedCount++ else activity.selectedCount--

                    activity.binding.tvDelete.text = "删除(${activity.selectedCount})"
                    activity.binding.tvErase.text = "擦除位置(${activity.selectedCount})"

                    if (activity.selectedCount == activity.locationList.size)
                        activity.binding.ivSelectAll.isSelected = true
                    else
                        activity.binding.ivSelectAll.isSelected = false
                } else {
                    // 获取图片文件
                    val file = File(activity.locationList[i].iconPath)
                    val type: String = if (file.name.endsWith("png", false)) {
                        "image/*"
                    } else if (file.name.endsWith("jpg", false)) {
                        "image/*"
                    } else if (file.name.endsWith("gif", false)) {
                        "image/*"
                    } else if (file.name.endsWith("mp4", false)) {
                        "video/*"
                    } else {
                        "*/*"
                    } // 根据不同类型查看不同的内容
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // `getUriForFile` throws if no FileProvider matches this authority or if
                        // the file lies outside its configured paths. The catch below turns that,
                        // or a missing viewer app, into a toast.
                        val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
                        intent.setDataAndType(uri, type)
                        // The read grant lets the receiving viewer open the content URI, and
                        // NEW_TASK lets the viewer start in its own task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        activity.startActivity(intent)
                    } catch (mE: Exception) {
                        ToastUtil.show("打开文件失败!")
                    }
                    if ((file as Any) is DocumentFile) {
                        val docFile = (file as Any) as DocumentFile
                        try {
                            val name = docFile.name ?: ""
                            val type: String = when {
                                name.endsWith("png", false) -> {
                                    "image/*"
                                }
                                name.endsWith("jpg", false) -> {
                                    "image/*"
                                }
                                name.endsWith("gif", false) -> {
                                    "image/*"
                                }
                                name.endsWith("mp4", false) -> {
                                    "video/*"
                                }
                                else -> {
                                    "*/*"
                                }
                            }
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(docFile.uri, type)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            activity.startActivity(intent)
                        } catch (mE: Exception) {
                            ToastUtil.show("打开文件失败!")
                        }
                    }
                }
            }
            else -> { // MainSmsClearActivity
                val activity = target as MainSmsClearActivity
                // The tapped category is read from the adapter's own data rather than from an
                // activity list.
                val sInfo = adapter.data[i] as SmsInfoModel
                // Selecting a category adds the number of messages it holds, and deselecting
                // subtracts the same amount. For example, a category with 12 messages moves the
                // count from 3 to 15 and back.
                if (view.id == R.id.but_select) {
                    sInfo.isSelected = !sInfo.isSelected
                    adapter.notifyItemChanged(i)
                    if (sInfo.isSelected) {
                        activity.selectedCount += sInfo.smsList.size
                    } else {
                        activity.selectedCount -= sInfo.smsList.size
                    }
                    activity.updateSelectedCount(activity.selectedCount)
                } else {
                    // The category named "商家" opens the grouped list screen, and every other
                    // category opens the flat list screen.
                    if (sInfo.smsName == "商家") {
                        if (sInfo.smsList.isNotEmpty()) {
                            val intent = Intent(activity, CommonSmsListActivity::class.java)
                            // The whole model is passed as JSON under the single store key
                            // "smsList", which overwrites any earlier value. Only the position and
                            // type travel as intent extras, so the opened screen must read the
                            // messages from the store.
                            val json = GsonHolder.get().toJson(sInfo)
                            KvStore.instance().put("smsList", json)
                            intent.putExtra("position", i)
                            intent.putExtra("smsType", sInfo.smsName)
                            activity.startActivity(intent)
                        } else {
                            // An empty category shows a toast and does not navigate anywhere.
                            ToastExt.showToast(activity, "无数据清理", 0, 1500, null)
                        }
                    } else {
                        if (sInfo.smsList.isNotEmpty()) {

                            val intent = Intent(activity, SmsListActivity::class.java)
                            val json = GsonHolder.get().toJson(sInfo)
                            KvStore.instance().put("smsList", json)
                            intent.putExtra("position", i)
                            intent.putExtra("smsType", sInfo.smsName)
                            activity.startActivity(intent)
                        } else {
                            ToastExt.showToast(activity, "无数据清理", 0, 1500, null)
                        }
                    }
                }
            }
        }
    }
}
