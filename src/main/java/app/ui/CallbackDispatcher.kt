/*
 * Routes many unrelated one-argument callbacks through a single class, where the index fixed at
 * construction picks the action to run on the stored target and the incoming value. invoke handles
 * the non-View cases itself: setting an error flag, starting Koin, building a contacts entry and
 * running a conditional callback. Every other index is passed to onClick, which treats the value
 * as a View. Each branch casts the target without checking, so the target's type must match its
 * index or a ClassCastException is thrown.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import android.view.View
import app.common.FileTypeItem
import app.di3.AppModules
import com.zalvenor.kreplacement.App
import com.zalvenor.kreplacement.databinding.LayoutPrivacyActionStrictBinding
import com.zalvenor.kreplacement.ui.app.ApkContentViewHolder
import com.zalvenor.kreplacement.ui.change.AudioChildViewHolder
import com.zalvenor.kreplacement.ui.change.DocumentChildViewHolder
import com.zalvenor.kreplacement.ui.change.ImageChildViewHolder
import com.zalvenor.kreplacement.ui.change.VideoChildViewHolder
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity
import com.zalvenor.kreplacement.ui.clear.LocationImageListActivity
import com.zalvenor.kreplacement.ui.clear.RepeatBixFileClearActivity
import com.zalvenor.kreplacement.ui.clear.SmsListActivity
import com.zalvenor.kreplacement.ui.contacts.ContactContentViewHolder
import com.zalvenor.kreplacement.ui.coupe.CoupeDetailsActivity
import com.zalvenor.kreplacement.ui.files.AudioViewHolder
import com.zalvenor.kreplacement.ui.files.FileViewHolder
import com.zalvenor.kreplacement.ui.files.ImageViewHolder
import com.zalvenor.kreplacement.ui.files.VideoViewHolder
import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity
import com.zalvenor.kreplacement.ui.transfer.InstallActivity
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import com.zalvenor.kreplacement.ui.user.SavePathActivity
import contact.group.ContentItem
import contact.group.ListItem
import kotlin.jvm.internal.Lambda
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import z7.g1_2

/**
 * target and index never change after construction; indexes 0, 1, 5 and 19 are handled in invoke,
 * and all others reach onClick.
 */
class CallbackDispatcher(val target: Any, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (index) {
            // Index 0 ignores the value and only raises the flag on the ErrorState target.
            0 -> (target as ErrorState).hasError = true

            1 -> {
                // Koin startup: logger, Android context, property files, then the app modules
                val koinApplication = value as KoinApplication
                val koin = koinApplication.koin
                // The logger has to be set first, because every later step reads koin.logger.
                koin.setupLogger(AndroidLogger())
                // For index 1 the target must be the App instance, which is handed to z8.b along
                // with the context module below.
                val app = target as App
                val info = Level.INFO
                // The message is only logged when the logger accepts INFO, and the same check is
                // repeated before the module-loading log further down.
                if (koin.logger.isAt(info)) {
                    koin.logger.log(info, "[init] declare Android Context")
                }
                // This module is passed to z8.b(app, 0) and then loaded with allowOverride set to
                // true and eager creation off, before any property file or app module is handled.
                val contextModule = Module(false)
                z8.b(app, 0).invoke(contextModule)
                koin.loadModules(listOf(contextModule), true, false)
                // The three property files are passed to g1_2.e one after another in this fixed
                // order, each with the same KoinApplication.
                g1_2.e(koinApplication, "ad.properties")
                g1_2.e(koinApplication, "project.properties")
                g1_2.e(koinApplication, "host.properties")
                val modules = listOf(AppModules.appModule)
                // The app module uses the application's own allowOverride setting, unlike the
                // context module above, which is always loaded with overriding allowed.
                val allowOverride = koinApplication.allowOverride
                if (koin.logger.isAt(info)) {
                    // Only the loadModules call is timed; dividing the nanosecond difference by
                    // 1E06 gives milliseconds, so 2,500,000 ns is logged as 2.5 ms.
                    val nanoTime = System.nanoTime()
                    koin.loadModules(modules, allowOverride, false)
                    val doubleValue = (System.nanoTime() - nanoTime) / 1E06
                    // The count is the size of the whole instance registry after loading, so it
                    // also includes the context module's definitions.
                    val size = koin.instanceRegistry.instances.size
                    koin.logger.log(info, "Started $size definitions in $doubleValue ms")
                } else {
                    // When INFO logging is off, the same load runs without being timed.
                    koin.loadModules(modules, allowOverride, false)
                }
            }

            5 -> {
                // Only ContentItem entries add their content here and other ListItem kinds are
                // skipped. A list with no ContentItem still adds one FileTypeItem, with an empty
                // list and a count of 0.
                val contacts = ArrayList<Any?>()
                for (item in value as List<ListItem>) {
                    if (item is ContentItem) {
                        contacts.add(item.content)
                    }
                }
                (target as MutableList<Any?>).add(
                    FileTypeItem(5, "\u8054\u7cfb\u4eba", null, null, contacts, contacts.size, 0L)
                )
            }

            // Index 19 runs the stored zero-argument function only when the value equals -6; any
            // other number does nothing, and a value that is not a Number throws.
            19 -> if ((value as Number).toInt() == -6) {
                (target as () -> Any?).invoke()
            }

            else -> onClick(value as View)
        }
        // invoke returns Unit on every path, including when onClick handles the call, so callers
        // never get a result.
        return Unit
    }

    /**
     * Only the target is used here and the clicked view is never read; any index without its own
     * branch falls to the last case, which expects a SavePathActivity target.
     */
    fun onClick(view: View) {
        when (index) {
            // The three transfer fragments each give their load type and the adapter's current
            // list to the edit-mode view model; 26 and 25 copy the items, while 24 moves them.
            26 -> {
                val fragment = target as TransferMediaFragment
                val p1 = fragment.getEditModeViewModel()
                val adapter = fragment.adapter
                p1.copyItems(fragment.getLoadType6(), adapter.getCurrentList())
            }

            25 -> {
                val fragment = target as TransferImageFragment
                val p1 = fragment.getEditModeViewModel()
                val adapter = fragment.adapter
                p1.copyItems(fragment.loadType5, adapter.getCurrentList())
            }

            24 -> {
                val fragment = target as TransferAppFragment
                val p1 = fragment.getEditModeViewModel()
                val adapter = fragment.adapter
                p1.moveItems(fragment.getLoadType(), adapter.getCurrentList())
            }

            27 -> {
                // Indexes 27 and 28 only show the fragment's existing message dialog.
                val p1 = (target as TransferReceiveFragment).messageDialog
                p1.show()
            }

            28 -> {
                val p1 = (target as TransferSendFragment).messageDialog
                p1.show()
            }

            // The activity branches close their screen with finish.
            21 -> (target as VideoPreViewActivity).finish()
            23 -> (target as InstallActivity).finish()
            22 -> (target as ImportDetailActivity).finish()
            20 -> (target as ImagePreviewActivity).finish()
            // The view-holder branches flip their row's checkbox with toggle.
            18 -> (target as VideoViewHolder).binding.checkbox.toggle()
            11 -> (target as RepeatBixFileClearActivity).finish()
            17 -> (target as ImageViewHolder).binding.checkbox.toggle()
            14 -> (target as CoupeDetailsActivity).finish()
            16 -> (target as FileViewHolder).binding.checkbox.toggle()
            10 -> (target as LocationImageListActivity).finish()
            15 -> (target as AudioViewHolder).binding.checkbox.toggle()
            13 -> (target as ContactContentViewHolder).binding.checkBox.toggle()
            9 -> (target as CommonSmsListActivity).finish()
            12 -> (target as SmsListActivity).finish()
            8 -> (target as VideoChildViewHolder).binding.checkBox.toggle()
            7 -> (target as ImageChildViewHolder).binding.checkBox.toggle()
            6 -> (target as DocumentChildViewHolder).binding.checkBox.toggle()
            4 -> (target as AudioChildViewHolder).binding.checkBox.toggle()
            3 -> (target as ApkContentViewHolder).binding.checkBox.toggle()
            // The privacy layout flips its checkbox by setting it to the opposite of its current
            // checked state.
            2 -> {
                val checkBox = (target as LayoutPrivacyActionStrictBinding).checkBox
                checkBox.setChecked(!checkBox.isChecked)
            }

            else -> (target as SavePathActivity).finish()
        }
    }
}
