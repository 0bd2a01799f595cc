package app.koin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import scope.KoinScope

/**
 * 通过Koin创建ViewModel
 */
abstract class ViewModelCreator {
    companion object{
        /**
         * 根据指定的类型，ViewModelStore，CreationExtras和KoinScope来创建ViewModel实例对象
         *
         * @param cls 指定返回ViewModel的类型
         * @param store 指定创建ViewModel的ViewModelStore
         * @param extras 指定创建ViewModel实例的CreationExtras对象
         * @param koinScope 指定创建ViewModel实例的KoinScope对象，非默认Scope时以其id和类名作为ViewModel的key
         */
        @JvmStatic
        fun createViewModel(cls: KClass<out ViewModel>, store: ViewModelStore, extras: CreationExtras, koinScope: KoinScope): ViewModel {
            @Suppress("UNCHECKED_CAST") val clsJava = cls.java as Class<ViewModel>
            // The factory resolves the ViewModel through koinScope, and extras become the
            // provider's default creation extras.
            val viewModelProvider = ViewModelProvider(
                store = store,
                factory = KoinViewModelFactory(cls, koinScope, null, null),
                defaultCreationExtras = extras
            )
            // A non-default scope keys by its id and the class name, giving one instance per scope and class in this store. All
            // default-scope requests share the class-based key.
            val key = if (!koinScope.isDefault) {
                "${koinScope.id}:${clsJava.name}"
            } else {
                null
            }
            return if (key != null) {
                // The same store and key return the existing instance instead of creating a new
                // one.
                viewModelProvider.get(key, clsJava)
            } else {
                viewModelProvider.get(clsJava)
            }
        }
    }
}
