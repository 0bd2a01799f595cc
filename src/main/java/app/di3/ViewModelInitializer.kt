package app.di3

import android.app.Application
import app.config.StopRepository
import app.contact.ContactRepository
import app.media.MediaRepository
import app.transfer.TransferManager
import app.ui2.PrivacyUrlConfig
import app.wifi.WifiDirectManager
import contact.group.ContactLoader
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/**
 * A lazy lookup in the container, by index: 8 PrivacyUrlConfig, 9 the channel repository,
 * 11 WifiDirectManager, 10, 17 and 23 TransferManager, 18 and 22 ContactRepository, 19 ContactLoader,
 * 20 MediaRepository.
 */
class ViewModelInitializer(val owner: Any, val index: Int) : () -> Any {

    override fun invoke(): Any {
        val koin = GlobalContext.get()
        val cls: KClass<*> = when (index) {
            8 -> PrivacyUrlConfig::class
            9 -> StopRepository::class
            11 -> WifiDirectManager::class
            10, 17, 23 -> TransferManager::class
            18, 22 -> ContactRepository::class
            19 -> ContactLoader::class
            20 -> MediaRepository::class
            else -> throw IllegalArgumentException("no instance for index $index")
        }
        return koin.get<Any>(cls, null, null)
    }
}

/**
 * Index 1 of the application's initializer is the Koin start (App.onCreate's startKoin), the same
 * steps as CallbackDispatcher's index 1: the Android logger, the Android context, the three
 * property files from the assets, then the app's module tree.
 */
fun ViewModelInitializer(app: Application, index: Int): KoinApplication.() -> Unit = {
    androidLogger()
    androidContext(app)
    androidFileProperties("ad.properties")
    androidFileProperties("project.properties")
    androidFileProperties("host.properties")
    modules(AppModules.appModule)
}
