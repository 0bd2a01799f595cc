package app.transfer.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.koin.ViewModelCreator
import scope.KoinScope
import kotlin.reflect.KClass

// ViewModelCreator.createViewModel under the argument names TransferViewModelProvider passes.
internal fun ViewModelCreator.Companion.createViewModel(
    viewModelClass: KClass<out ViewModel>,
    storeOwner: ViewModelStore,
    extras: CreationExtras,
    koinScope: KoinScope
): ViewModel = ViewModelCreator.createViewModel(viewModelClass, storeOwner, extras, koinScope)
