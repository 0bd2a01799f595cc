/*
 * Click handler: if the file at the transfer's path is gone, it passes a message to the fragment's
 * A and stops; otherwise it hands the transfer to installApk.
 */
package com.zalvenor.kreplacement.ui.record

import android.view.View
import app.fileview.FileTransfer
import com.bumptech.glide.A
import app.record.RecordActionCallback
import java.io.File

class RecordFileOpenAction(private val presenter: RecordActionCallback, private val data: FileTransfer) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        val fragment = presenter.fragment
        val file = File(data.path)
        if (!file.exists()) {
            fragment.A("文件被移动或已经删除")
            return
        }
        fragment.installApk(data)
    }

}
