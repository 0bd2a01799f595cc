package app.ui2

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A plain dialog in the given style; the workflow's VIP dialog uses it. */
class PrivacyDialog(context: Context, theme: Int) : AppCompatDialog(context, theme)
