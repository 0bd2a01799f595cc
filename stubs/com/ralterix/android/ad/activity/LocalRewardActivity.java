package com.ralterix.android.ad.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralterix.android.ad.core.reward.CountDownViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Stand-in for the maker's local reward-video activity. It plays the video from the extras
 * (videoUrl, loop_player, is_mute) and holds the countdown (countdown_time seconds, default 10);
 * the project's pieces run the countdown, its text, the close button with its confirm dialog and
 * the back key (app.adui.RewardActivityHost).
 */
public class LocalRewardActivity extends AppCompatActivity {
    public static int code;

    public BaseVideoView videoView;
    public View countDownContainer;
    public ImageView imageClose;
    public TextView countDownTextView;
    public CountDownViewModel viewModel;
    /** Draws each countdown value; set by the project's host. */
    public Function2<Object, Continuation<? super Unit>, Object> rewardLifecycleState;

    public CountDownViewModel getRewardViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new BaseVideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout container = new LinearLayout(this);
        container.setGravity(Gravity.CENTER_VERTICAL);
        countDownTextView = new TextView(this);
        countDownTextView.setTextColor(Color.WHITE);
        container.addView(countDownTextView);
        countDownContainer = container;
        root.addView(container, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        imageClose = new ImageView(this);
        imageClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imageClose.setContentDescription("关闭");
        root.addView(imageClose, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root, new ViewGroup.LayoutParams(-1, -1));

        viewModel = new ViewModelProvider(this).get(CountDownViewModel.class);
        if (savedInstanceState == null) {
            viewModel.remainingSeconds.setValue(getIntent().getIntExtra("countdown_time", 10));
        }
        String url = getIntent().getStringExtra("videoUrl");
        videoView.setLooping(getIntent().getBooleanExtra("loop_player", true));
        videoView.setMute(getIntent().getBooleanExtra("is_mute", false));
        if (url != null && !url.isEmpty()) {
            videoView.setUrl(url);
            videoView.start();
        }
        ProjectHosts.attach("RewardActivityHost", LocalRewardActivity.class, this);
    }

    @Override
    protected void onDestroy() {
        videoView.release();
        super.onDestroy();
    }
}
