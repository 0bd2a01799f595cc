/*
 * Wraps the activity's default view-model creation extras in a lambda that reads them on each
 * call.
 */
package app.adui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

val ComponentActivity.defaultViewModelCreationExtras2: () -> CreationExtras
    get() = { defaultViewModelCreationExtras }
