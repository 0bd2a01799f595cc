@file:OptIn(KoinInternalApi::class)

package app.koin

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import scope.KoinScope

/** The Koin scope a fragment's view models are resolved in. */
object FragmentScopeProvider {
    /** The fragment's own scope when it has one, otherwise the root scope (Koin's getKoinScope). */
    @JvmStatic
    fun getKoinScope(fragment: Fragment): KoinScope = fragment.getKoinScope()
}
