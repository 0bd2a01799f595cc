/*
 * Click handler whose kind picks the action. Kind 0 hands SelectAllCollector or SyncAllSelections
 * to e_2.x, and kind 1 finishes the host activity. Any other kind shows the dialog, then hands
 * ItemListCollector with a PackingCallback to e_2.x.
 */
package app.change

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding
import com.zalvenor.kreplacement.ui.change.SelectAllFragment

class SelectAllClickListener(private val fragment: SelectAllFragment, private val kind: Int) : Function1<View, kotlin.Unit> {
    override fun invoke(v: View) = onClick(v)

    fun onClick(v: View) {
        val host = fragment
        when (kind) {
            // The branch depends on the button text matching exactly; both branches pass the view
            // model's viewModelScope and Dispatchers.IO.
            0 -> { val count = SelectAllFragment.count; if ((host.binding as FragmentSelectAllBinding).selectAll.text == "取消全选") { val model = host.viewModelLazy.value; com.bumptech.glide.e_2.x(model.viewModelScope, kotlinx.coroutines.Dispatchers.IO, null, SelectAllCollector(model), 2) } else { val model = host.viewModelLazy.value; com.bumptech.glide.e_2.x(model.viewModelScope, kotlinx.coroutines.Dispatchers.IO, null, SyncAllSelections(model), 2) } }
            1 -> host.requireActivity().finish()
            else -> { val count = SelectAllFragment.count; host.currentDialog.show("文件打包中", false); val model = host.viewModelLazy.value; val context = host.requireContext(); com.bumptech.glide.e_2.x(model.viewModelScope, kotlinx.coroutines.Dispatchers.IO, null, ItemListCollector(model, PackingCallback(host, 1), context), 2) }
        }
    }
}
