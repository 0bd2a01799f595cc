package com.zalvenor.kreplacement.ui.preview

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.preview.PreviewPauseJob
import app.preview.PreviewReleaseJob
import com.zalvenor.kreplacement.databinding.ActivityVideoPreviewBinding
import com.zalvenor.kreplacement.ui.main.BaseActivity
import kotlinx.coroutines.CoroutineStart
import xyz.doikki.videocontroller.StandardVideoController

/**
 * Plays one received video. The caller sets videoUrl and videoName before starting it.
 */
class VideoPreViewActivity : BaseActivity() {
    companion object {
        lateinit var videoUrl: String
        lateinit var videoName: String
    }

    lateinit var binding: ActivityVideoPreviewBinding
    lateinit var controller: StandardVideoController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.videoView.setUrl(videoUrl)
        controller = StandardVideoController(this)
        // The library's standard set: complete, error, prepare, title, playback bar and gestures.
        controller.addDefaultControlComponent("标题", false)
        binding.videoView.setVideoController(controller)
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        com.bumptech.glide.e_2.x(lifecycleScope, null, null, PreviewPauseJob(this, null), 3)
    }

    override fun onDestroy() {
        // Undispatched, so the release runs now even though the scope is about to be cancelled.
        com.bumptech.glide.e_2.x(lifecycleScope, null, CoroutineStart.UNDISPATCHED, PreviewReleaseJob(this, null), 1)
        super.onDestroy()
    }
}
