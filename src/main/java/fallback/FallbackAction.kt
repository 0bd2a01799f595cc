package fallback

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Runs when no installed app opens a record's file.
 */
class FallbackAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireContext(), "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show()
    }
}
