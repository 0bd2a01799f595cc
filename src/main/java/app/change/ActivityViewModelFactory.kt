/*
 * Maps an integer type code to a ViewModel for the given activity. Each call of invoke passes a
 * ViewModel class, the activity's viewModelStore and defaultViewModelCreationExtras, plus
 * z7.g1_2.n(this), to d9.a_2.a and returns its result. Codes 0 to 4 pick ChangeViewModel,
 * TransferViewModel, EditModeViewModel, TabSwitchInsertAdViewModel and RecordViewModel in that
 * order.
 */
package app.change

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel

class ActivityViewModelFactory(val activity: ComponentActivity, val type: Int) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return when(type) {
            // Inside activity.run, viewModelStore, defaultViewModelCreationExtras and this all
            // refer to the activity, so the store passed on is the activity's own.
            0 -> activity.run {
                d9.a_2.a(ChangeViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
            1 -> activity.run {
                d9.a_2.a(TransferViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
            2 -> activity.run {
                d9.a_2.a(EditModeViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
            3 -> activity.run {
                d9.a_2.a(TabSwitchInsertAdViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
            4 -> activity.run {
                d9.a_2.a(RecordViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
            // Codes 1, 5, 6 and every unmatched code resolve to TransferViewModel, so type 9 gives
            // the same class as type 1.
            5 -> activity.run {
                d9.a_2.a(TransferViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
            6 -> activity.run {
                d9.a_2.a(TransferViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
            else -> activity.run {
                d9.a_2.a(TransferViewModel::class, viewModelStore, defaultViewModelCreationExtras, z7.g1_2.n(this))
            }
        }
    }
}
