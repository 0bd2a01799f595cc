/*
 * Click handler for a record row that opens its file in a way chosen by the record's type:
 * preview, video player, APK installer, or any app that can view the content URI. Nothing happens
 * when the list's loadType is 0, and a missing file only produces a message.
 */
package com.zalvenor.kreplacement.ui.record

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.A
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity
import com.ralterix.android.repository.db.entity.RecordEntity
import fallback.FallbackAction
import kotlinx.coroutines.launch
import app.record.RecordActionCallback
import java.io.File

class RecordItemClickAction(
    private val presenter: RecordActionCallback,
    private val entity: RecordEntity
) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        val fragment = presenter.fragment
        if (fragment.loadType == 0) {
            return
        }
        val data = entity.data
        val file = File(data.path)
        if (!file.exists()) {
            fragment.A("文件被移动或已经删除")
            return
        }
        when (data.type) {
            1 -> {
                // Runs in the fragment's lifecycleScope, so the preview call is cancelled if the
                // fragment is destroyed.
                fragment.lifecycleScope.launch {
                    presenter.openPreview(data)
                }
            }

            2 -> {
                fragment.requireContext().apply {
                    val videoUrl1 = data.path
                    val videoName1 = data.name
                    // The name and path reach VideoPreViewActivity through its companion fields
                    // rather than intent extras, so they are set before the activity starts.
                    VideoPreViewActivity.videoName = videoName1
                    VideoPreViewActivity.videoUrl = videoUrl1
                    startActivity(Intent(this, VideoPreViewActivity::class.java))
                }
            }

            0 -> {
                fragment.installApk(data)
            }

            else -> {
                val context = fragment.requireContext()
                val fallbackAction = FallbackAction(fragment)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(data.contentUri), data.mimeType)
                // startActivity throws when no app handles the URI and type; any exception runs
                // the fallback instead.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    fallbackAction()
                }
            }
        }
    }
}
