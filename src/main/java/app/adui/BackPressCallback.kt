package app.adui

import androidx.activity.OnBackPressedCallback

// Consumes the back press without doing anything.
internal val backPressCallback : OnBackPressedCallback.() -> Unit = {

}
