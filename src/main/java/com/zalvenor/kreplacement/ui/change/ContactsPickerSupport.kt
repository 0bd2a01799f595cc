package com.zalvenor.kreplacement.ui.change

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.change.LaunchContactsJobs
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.coroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The contacts picker's loader: the transfer screens' model, which reads the contacts. */
typealias SelectionViewModel = TransferViewModel

/** A view model of this fragment's own, made by Koin. */
inline fun <reified T : ViewModel> Fragment.fragmentViewModels(): Lazy<T> = viewModel<T>()

/** Loads the contacts into the picker and follows its selection, until the view goes. */
suspend fun loadContacts(fragment: ChangeContactsFragment) {
    coroutineScope { LaunchContactsJobs(fragment, null).invoke(this, null) }
}
