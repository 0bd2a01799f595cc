/*
 * Handles each emitted app list for ChangeAppFragment: it updates the empty-state view and keeps
 * only the AppItem entries for the adapter. It then passes the view model's files state,
 * read-only, and an AndroidFlow over those items to CoroutineUtils.collect.
 */
package app.change

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import coroutine.CoroutineUtils
import app.common.ViewUtils
import app.apk.AppItem
import kotlinx.coroutines.flow.asStateFlow

class ApkListCollector(private val fragment: ChangeAppFragment) : suspend (List<Any?>) -> kotlin.Unit {
    override suspend fun invoke(p1: List<Any?>): kotlin.Unit {
        val allApps = p1
        
        fragment.apkBinding.emptyLayout.emptyText.text = "没有获取应用权限"
        val binding = fragment.binding
        val view = ((binding as FragmentSelectApkBinding).emptyLayout.root)
        // Visibility follows the raw list, not the filtered one, so a list of [null] keeps the
        // empty layout hidden while the adapter receives an empty list.
        ViewUtils.setVisibleIf(view, allApps.isEmpty())
        
        val items = ArrayList<AppItem>()
        for (any in allApps) {
            if (any is AppItem) {
                items.add(any)
            }
        }

        fragment.adapter.submitList(items)

        
        val stateFlow = fragment.expendViewModel.files
        val storageFlow = stateFlow.asStateFlow()
        
        val androidFlow = AndroidFlow(fragment, items)
        
        CoroutineUtils.collect(storageFlow, androidFlow)
        return kotlin.Unit
    }
}
