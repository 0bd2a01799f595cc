/*
 * Coroutine body that builds the preview activity's video player. It points the video view at
 * VideoPreViewActivity.videoUrl and creates a StandardVideoController. It then inflates and wires
 * the complete, error, prepare, title, bottom playback and gesture components, attaches the
 * controller to the video view and starts playback. Every path either returns Unit or throws, so
 * it never suspends. The activity's binding and the static videoUrl must be set before it runs, or
 * it throws UninitializedPropertyAccessException.
 */
package app.preview;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvenor.kreplacement.databinding.ActivityVideoPreviewBinding;
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity;
import com.csszy.swapout.R;

import app.ui.controls.CompleteClickListener;
import app.ui.controls.ControllerClickListener;
import app.ui.controls.PrepareClickListener;

import kotlin.coroutines.Continuation;

import battery.BatteryView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import component.ControlComponent;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import kotlin.Unit;

public final class PlayerSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the binding it reads and target of the controller it stores.
     */
    public final VideoPreViewActivity activity;

    public PlayerSetupJob(VideoPreViewActivity adActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = adActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerSetupJob(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body directly and returns Unit, since the body completes without
        // suspending.
        PlayerSetupJob playerSetupJob = (PlayerSetupJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        playerSetupJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        VideoPreViewActivity videoPreViewActivity = this.activity;
        ActivityVideoPreviewBinding activityVideoPreviewBinding = videoPreViewActivity.binding;
        // A null binding is treated like an unset Kotlin lateinit property and aborts setup before
        // anything is touched.
        if (activityVideoPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = VideoPreViewActivity.videoUrl;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoUrl");
            throw null;
        }
        // The URL is set first, but playback only starts at the end, after the controller is
        // attached.
        activityVideoPreviewBinding.videoView.setUrl(str);
        StandardVideoController standardVideoController = new StandardVideoController(videoPreViewActivity);
        standardVideoController.t = true;
        standardVideoController.w = -1;
        standardVideoController.B = true;
        standardVideoController.F = true;
        // The attach step below reads the controller back from this activity field rather than
        // from the local variable.
        videoPreViewActivity.controller = standardVideoController;
        CompleteView completeView = new CompleteView(standardVideoController.getContext());
        // Visibility 8 is View.GONE. The complete, error, title, bottom control and gesture views
        // all start hidden; the prepare view is the only one left visible here.
        completeView.setVisibility(8);
        // Inflating with attachToRoot true makes the layout's views children of the component. The
        // findViewById calls that follow therefore search inside it and must come after this line;
        // the same holds for each component below.
        LayoutInflater.from(completeView.getContext()).inflate(R.layout.dkplayer_layout_complete_view, completeView, true);
        completeView.findViewById(R.id.iv_replay).setOnClickListener(new CompleteClickListener(completeView, 0));
        completeView.b = (ImageView) completeView.findViewById(R.id.stop_fullscreen);
        completeView.b.setOnClickListener(new CompleteClickListener(completeView, 1));
        // Being clickable makes the overlay consume touches instead of passing them to the views
        // beneath.
        completeView.setClickable(true);
        ErrorView errorView = new ErrorView(standardVideoController.getContext(), null);
        errorView.setVisibility(8);
        LayoutInflater.from(errorView.getContext()).inflate(R.layout.dkplayer_layout_error_view, errorView, true);
        // The same listener class also serves the title view's back button; the two are told apart
        // by the int argument, 0 here and 1 there.
        errorView.findViewById(R.id.status_btn).setOnClickListener(new ControllerClickListener(errorView, 0));
        errorView.setClickable(true);
        PrepareView prepareView = new PrepareView(standardVideoController.getContext());
        LayoutInflater.from(prepareView.getContext()).inflate(R.layout.dkplayer_layout_prepare_view, prepareView, true);
        prepareView.b = (ImageView) prepareView.findViewById(R.id.thumb);
        prepareView.c = (ImageView) prepareView.findViewById(R.id.start_play);
        prepareView.d = (ProgressBar) prepareView.findViewById(R.id.loading);
        prepareView.e = (FrameLayout) prepareView.findViewById(R.id.net_warning_layout);
        prepareView.findViewById(R.id.status_btn).setOnClickListener(new PrepareClickListener(prepareView, 0));
        // The status button and the whole prepare view get separate listener instances, with
        // arguments 0 and 1.
        prepareView.setOnClickListener(new PrepareClickListener(prepareView, 1));
        TitleView titleView = new TitleView(standardVideoController.getContext());
        titleView.setVisibility(8);
        LayoutInflater.from(titleView.getContext()).inflate(R.layout.dkplayer_layout_title_view, titleView, true);
        titleView.b = (LinearLayout) titleView.findViewById(R.id.title_container);
        titleView.findViewById(R.id.back).setOnClickListener(new ControllerClickListener(titleView, 1));
        titleView.c_3 = (TextView) titleView.findViewById(R.id.title);
        titleView.d = (TextView) titleView.findViewById(R.id.sys_time);
        titleView.e = new BatteryView((ImageView) titleView.findViewById(R.id.iv_battery));
        titleView.setTitle("标题");
        standardVideoController.b(completeView, errorView, prepareView, titleView);
        // Bottom playback bar: seek bar, times, play and fullscreen buttons
        ControlComponent[] vodComponents = new ControlComponent[1];
        VodControlView vodControlView = new VodControlView(standardVideoController.getContext());
        vodControlView.j = true;
        vodControlView.setVisibility(8);
        // Unlike the other components, this one takes its layout from getLayoutId instead of a
        // fixed resource id.
        LayoutInflater.from(vodControlView.getContext()).inflate(vodControlView.getLayoutId(), vodControlView, true);
        vodControlView.d = (ImageView) vodControlView.findViewById(R.id.fullscreen);
        // The control view is its own click and seek-bar listener, so the fullscreen button, play
        // button and seek bar are handled by its own methods.
        vodControlView.d.setOnClickListener(vodControlView);
        vodControlView.e = (LinearLayout) vodControlView.findViewById(R.id.bottom_container);
        vodControlView.f = (SeekBar) vodControlView.findViewById(R.id.seekBar);
        vodControlView.f.setOnSeekBarChangeListener(vodControlView);
        vodControlView.b = (TextView) vodControlView.findViewById(R.id.total_time);
        vodControlView.c_3 = (TextView) vodControlView.findViewById(R.id.curr_time);
        vodControlView.h = (ImageView) vodControlView.findViewById(R.id.iv_play);
        vodControlView.h.setOnClickListener(vodControlView);
        vodControlView.g = (ProgressBar) vodControlView.findViewById(R.id.bottom_progress);
        vodComponents[0] = vodControlView;
        standardVideoController.b(vodComponents);
        // Gesture overlay showing volume/brightness/seek feedback
        ControlComponent[] gestureComponents = new ControlComponent[1];
        GestureView gestureView = new GestureView(standardVideoController.getContext());
        gestureView.setVisibility(8);
        LayoutInflater.from(gestureView.getContext()).inflate(R.layout.dkplayer_layout_gesture_control_view, gestureView, true);
        gestureView.b = (ImageView) gestureView.findViewById(R.id.iv_icon);
        gestureView.c = (ProgressBar) gestureView.findViewById(R.id.pro_percent);
        gestureView.d = (TextView) gestureView.findViewById(R.id.tv_percent);
        gestureView.e = (LinearLayout) gestureView.findViewById(R.id.center_container);
        gestureComponents[0] = gestureView;
        standardVideoController.b(gestureComponents);
        standardVideoController.setCanChangePosition(true);
        // Binding and controller are re-read from the activity and null-checked again before
        // attaching.
        ActivityVideoPreviewBinding activityVideoPreviewBinding2 = videoPreViewActivity.binding;
        if (activityVideoPreviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StandardVideoController standardVideoController2 = videoPreViewActivity.controller;
        if (standardVideoController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // Attaching must precede start, so the controller's components are in place when playback
        // begins.
        activityVideoPreviewBinding2.videoView.setVideoController(standardVideoController2);
        ActivityVideoPreviewBinding activityVideoPreviewBinding3 = videoPreViewActivity.binding;
        if (activityVideoPreviewBinding3 != null) {
            // Returning Unit completes the coroutine with its result.
            activityVideoPreviewBinding3.videoView.start();
            return Unit.INSTANCE;
        }
        // Reached only if binding is null at this final read.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
