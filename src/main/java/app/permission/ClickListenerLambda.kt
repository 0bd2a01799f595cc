package app.permission

import android.view.View
import app.ad.init.AdLoader
import com.zalvenor.kreplacement.ui.MemoryCleanupFragment
import kotlin.jvm.internal.Lambda

/**
 * Click handler of the memory cleanup screen; the permission kinds hand a
 * PermissionRequestLambda to AdLoader.
 */
class ClickListenerLambda(
    val fragment: MemoryCleanupFragment,
    val kind: Int  // 0 = fragment click handler, 1 = SMS permission, 2 = storage and media location, else = storage
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> onViewClicked(view)
            // Click kinds map one lower onto PermissionRequestLambda kinds: 1 to 0, 2 to 1, else
            // to 2.
            1 -> handleReadItem(view)
            2 -> handleWriteItem(view)
            else -> handleStorageItem(view)
        }
    }

    fun onViewClicked(view: View) {
        fragment.onViewClicked()
    }

    fun handleReadItem(v: View) {
        // The permission request is handed to the interstitial call rather than run here. The
        // clicked view is not used.
        AdLoader.showInterstitialAdWithDelay(10, fragment.requireActivity(),
            PermissionRequestLambda(fragment, 0), null)
    }

    fun handleWriteItem(v: View) {
        AdLoader.showInterstitialAdWithDelay(10, fragment.requireActivity(),
            PermissionRequestLambda(fragment, 1), null)
    }

    fun handleStorageItem(v: View) {
        AdLoader.showInterstitialAdWithDelay(10, fragment.requireActivity(),
            PermissionRequestLambda(fragment, 2), null)
    }
}
