package media

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Asks the system media scanner to index one file as soon as it is built, so a saved image shows
 * up in the gallery. The callback hears when the scan is done.
 */
class MediaScanner(context: Context, file: File, callback: MediaScanCallback) {
    init {
        MediaScannerConnection.scanFile(
            context.applicationContext, arrayOf(file.absolutePath), null, callback
        )
    }
}
