/*
 * Click handler that flips the checkbox in the given record row's binding.
 */
package com.zalvenor.kreplacement.ui.record

import android.view.View

class RecordToggleAction(private val holder: RecordAdapter.RecordItemViewHolder) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        holder.binding.checkbox.toggle()
    }

}
