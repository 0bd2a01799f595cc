/*
 * Kinds 0 and 1 set adHandled on the fragment's TabSwitchInsertAdViewModel. Any other kind starts
 * RecordListActivity with argument 0 from the fragment's context. The permission path in
 * TransferClickLambda uses kind 2.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.zalvenor.kreplacement.ui.transfer.TransferFragment

class TransferTabLambda(private val fragment: TransferFragment, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        val transferFragment = fragment
        when (kind) {
            0, 1 -> (transferFragment.viewModel.value as TabSwitchInsertAdViewModel).adHandled = true

            else -> RecordListActivity.Companion.start(
                0,
                transferFragment.requireContext()
            )
        }
    }
}
