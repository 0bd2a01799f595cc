/*
 * Wraps the activity's default view-model factory in a lambda that reads it on each call.
 */
package app.adui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

val ComponentActivity.defaultViewModelProviderFactory2: () -> ViewModelProvider.Factory
    get() = { defaultViewModelProviderFactory }
