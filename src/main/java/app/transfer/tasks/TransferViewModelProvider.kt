/*
 * Builds a view model on demand through ViewModelCreator, tied to the store of the owner returned
 * by ownerProvider and to the fragment's Koin scope. Mode 0 builds TransferViewModel, and every
 * other mode builds TabSwitchInsertAdViewModel. The owner is fetched on each call, so it must be
 * available when invoke runs, not when the provider is created.
 */
package app.transfer.tasks

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.koin.FragmentScopeProvider
import app.koin.ViewModelCreator
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel

class TransferViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val mode: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel = createViewModel()

    private fun createViewModel(): ViewModel {

        return when (mode) {
            0 -> {
                // Creation extras come from the owner when it is a ComponentActivity; otherwise
                // they fall back to this fragment's defaults, even when the owner is another
                // fragment.
                val owner = ownerProvider()
                ViewModelCreator.createViewModel(
                    viewModelClass = TransferViewModel::class,
                    storeOwner = owner.viewModelStore,
                    extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras,
                    koinScope = FragmentScopeProvider.getKoinScope(fragment)
                )
            }

            else -> {
                // Same path as mode 0 with only the view model class changed, so any unknown mode
                // also yields TabSwitchInsertAdViewModel.
                val owner = ownerProvider()
                ViewModelCreator.createViewModel(
                    viewModelClass = TabSwitchInsertAdViewModel::class,
                    storeOwner = owner.viewModelStore,
                    extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras,
                    koinScope = FragmentScopeProvider.getKoinScope(fragment)
                )
            }
        }
    }
}
