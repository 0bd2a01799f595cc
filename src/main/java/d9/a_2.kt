package d9

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.koin.ViewModelCreator
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Resolves a view model through Koin (Koin's resolveViewModel, as ViewModelCreator does it). */
object a_2 {
    @JvmStatic
    fun a(cls: KClass<out ViewModel>, store: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        ViewModelCreator.createViewModel(cls, store, extras, scope)
}
