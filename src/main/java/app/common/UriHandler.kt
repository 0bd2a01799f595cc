/*
 * A shared Uri callback whose invoke body is empty, so calling it has no effect.
 */
package app.common

import android.net.Uri

object UriHandler : (Uri) -> Unit {
    override fun invoke(msg: Uri) {
    }
}
