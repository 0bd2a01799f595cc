package app.change

import com.zalvenor.kreplacement.ui.change.ChangeImageExpendAdapter
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.change.ExpendViewModel

/* The media picker's members under the get-names the Kotlin helpers here call. */

fun ChangeMediaFragment.getExpendViewModel(): ExpendViewModel = expendViewModel

fun ChangeMediaFragment.getAdapter(): ChangeImageExpendAdapter = adapter

fun ChangeMediaFragment.getChangeViewModel(): Lazy<ChangeViewModel> = changeViewModelLazy

fun ChangeMediaFragment.getLoadType2(): Int = loadType2
