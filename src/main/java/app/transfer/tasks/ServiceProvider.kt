/*
 * Resolves one dependency chosen by an integer kind: each invoke casts the component's
 * kreplacement() registry to the Koin ScopeRegistry, takes its root scope and calls service with
 * the class mapped to that kind. Nothing is stored besides the constructor arguments, so every
 * call repeats the lookup, and the kind fixed at construction decides the type for the object's
 * whole life. As a () -> Any? it can be handed to anything expecting a zero-argument supplier,
 * with callers casting the untyped result.
 */
package app.transfer.tasks

import app.config.StopRepository
import contact.group.ContactLoader
import app.di2.ReceiveRepository
import app.filemanage.ContactRepository
import app.finish.FinishRepository
import app.media.MediaRepository
import app.transfer.TransferManager
import app.wifi.WifiDirectManager
import com.google.gson.Gson
import org.koin.core.component.KoinComponent as DependencyScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.registry.ScopeRegistry as DependencyRegistry

class ServiceProvider(
    private val scope: DependencyScope,
    private val kind: Int
) : () -> Any? {

    /**
     * Several kinds share a class: Gson for 0, 20 and 27; WifiDirectManager for 1, 3, 5, 7, 9, 13,
     * 14, 16 and 18; TransferManager for 2, 4, 6, 8, 10, 11, 15, 17 and 19; ContactLoader for 12
     * and 23; StopRepository for 24 and 26.
     */
    override fun invoke(): Any? =
        when (kind) {
            // If the registry is not a ScopeRegistry, this cast throws ClassCastException before
            // any lookup is made; the same holds in every branch.
            0 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, Gson::class, null)
            1 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            2 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            3 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            4 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            5 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            6 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            7 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            8 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            9 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            10 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            11 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            12 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, ContactLoader::class, null)
            13 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            14 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            15 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            16 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            17 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            18 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, WifiDirectManager::class, null)
            19 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, TransferManager::class, null)
            20 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, Gson::class, null)
            // Kinds 21, 22, 25 and 28 are the only ones for ContactRepository, MediaRepository,
            // ReceiveRepository and FinishRepository respectively.
            21 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, ContactRepository::class, null)
            22 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, MediaRepository::class, null)
            23 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, ContactLoader::class, null)
            24 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, StopRepository::class, null)
            25 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, ReceiveRepository::class, null)
            26 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, StopRepository::class, null)
            27 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, Gson::class, null)
            // For example, kind 28 resolves FinishRepository, while kind 29 or -1 drops to the
            // else branch and resolves CoroutineScope.
            28 -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, FinishRepository::class, null)
            else -> (scope.kreplacement().registry as DependencyRegistry).root
                .service(null, CoroutineScope::class, null)
        }
}
