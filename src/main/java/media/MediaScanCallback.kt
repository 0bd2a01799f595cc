package media

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Scan-finished listener for MediaScanner; the saving screen has already told the user, so the
 * result is only logged.
 */
object MediaScanCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        android.util.Log.d("MediaScanner", "scanned $path -> $uri")
    }
}
