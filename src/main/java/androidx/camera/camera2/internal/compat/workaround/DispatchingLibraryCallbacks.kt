/*
 * One object stands in for many library callback interfaces. Each override casts the stored target
 * to the type that call expects and hands its arguments to a helper of that type. Kind matters
 * only where one interface has several targets, in attachCompleter and run; the other overrides
 * ignore it. Target and kind are fixed at construction, so whoever creates the object must pair
 * them with the interface it is passed as; a mismatched target fails with a ClassCastException on
 * the first call.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.graphics.Canvas
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import future.FutureHandle
import okhttp3.Call
import okhttp3.EventListener

/**
 * The part of DispatchingCallbacks that serves library code (CameraX, ExoPlayer, Material, OkHttp, AndroidX):
 * it calls members that the shrinker generated inside those libraries, which the published libraries do not
 * hold, so it cannot compile and stays out of the build (see README). The app's own kinds are in
 * DispatchingCallbacks.
 */
class DispatchingCallbacks(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, ItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy, BinarySearchSeeker.SeekTimestampConverter, DrmSessionManagerProvider, OutputBuffer.Owner<OutputBuffer>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand<AccessibilityViewCommand.CommandArguments>, CanvasCompat.CanvasOperation, EventListener.Factory {

    /**
     * The completer goes to the helper that kind picks, and the helper's return value goes back to
     * CallbackToFutureAdapter as the future's debug tag. Kinds 0 to 3 are matched explicitly; any
     * other kind, for example 7, falls to the AudioSource branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> WaitForRepeatingRequestStart.a(target as WaitForRepeatingRequestStart, completer)
        1 -> CameraRepository.a(target as CameraRepository, completer)
        2 -> LiveDataObservable.d(target as LiveDataObservable<*>, completer)
        3 -> Futures.a(target as FutureHandle, completer)
        else -> AudioSource.c(target as AudioSource, completer)
    }

    /**
     * Every call gets the same listener, the target itself, and the call argument is ignored, so
     * no per-call listener is made.
     */
    override fun create(call: Call): EventListener = target as EventListener

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)

    /**
     * The target must already be the DrmSessionManager; the media item goes with it to the
     * DashMediaSource factory helper.
     */
    override fun get(item: MediaItem): DrmSessionManager = DashMediaSource.Factory.a(target as DrmSessionManager, item)

    /**
     * Here the target is a String rather than a view or model, passed with the progress value; the
     * helper's result is returned as the interpolated value.
     */
    override fun getInterpolation(f: Float): Float = Transition.f(target as String, f)

    /**
     * Cancelling only forwards to the operation held as target, with no kind check.
     */
    override fun onCancel() = SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)

    /**
     * The helper's boolean is the commit result the input connection reports back.
     */
    override fun onCommitContent(compat: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean =
        InputConnectionCompat.a(target as View, compat, i, bundle)

    /**
     * The display may be null; it is passed to the release helper unchanged.
     */
    override fun onDefaultDisplayChanged(display: Display?) = VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)

    /**
     * The target must be a Kotlin function of key and bundle; the cast checks only the function's
     * arity, not its parameter types, so a wrong signature fails when the helper invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(s: String, bundle: Bundle) = FragmentKt.a(target as (String, Bundle) -> Unit, s, bundle)

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        BottomSheetDragHandleView.d(target as BottomSheetDragHandleView, view, arguments)

    /**
     * The buffer is narrowed to SubtitleOutputBuffer, so this owner accepts only buffers from a
     * subtitle decoder; any other buffer throws ClassCastException.
     */
    override fun releaseOutputBuffer(buffer: OutputBuffer) =
        (target as SimpleSubtitleDecoder).releaseOutputBuffer(buffer as SubtitleOutputBuffer)

    /**
     * Only kind 23 draws through MaskableFrameLayout; every other kind, including 0, is treated as
     * a NavigationView.
     */
    override fun run(canvas: Canvas) = when (kind) {
        23 -> MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
        else -> NavigationView.a(target as NavigationView, canvas)
    }

    /**
     * A time in microseconds becomes a FLAC sample number through the stream metadata, so the
     * binary search seeker compares sample numbers.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as FlacStreamMetadata).getSampleNumber(timeUs)
}
