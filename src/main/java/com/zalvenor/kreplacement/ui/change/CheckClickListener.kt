package com.zalvenor.kreplacement.ui.change

import android.view.View
import app.change.ChangeMediaAdapterCallback
import app.fileview.FileItemView
import kotlin.jvm.internal.Ref

/**
 * A folder row's box: a fully picked folder (state 1) is dropped with its files, any other state
 * picks the folder with all its files. [checkState] is the state the row last drew.
 */
class CheckClickListener(
    private val state: Int,
    private val checkState: Ref.IntRef,
    private val holder: ChangeImageExpendAdapter.ExpendParentViewHolder,
    private val callback: ChangeMediaAdapterCallback,
    private val parent: FileItemView
) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = callback.fragment.expendViewModel
        if (checkState.element == 1) model.deselectParent(parent) else model.selectParent(parent)
    }
}
