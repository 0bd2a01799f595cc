/*
 * The root and the back icon each get a ScreenLightClickListener (kinds 1 and 0). onLightClick
 * flips isLightOn and drives both the window brightness and the background colour from that one
 * flag.
 */
package com.zalvenor.kreplacement.ui.change;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.change.ScreenLightClickListener;

import com.zalvenor.kreplacement.databinding.ActivityScreenLightBinding;

/**
 * The screen-light tool: a tap turns the whole screen white at full brightness, another tap turns
 * it back.
 */
public final class ScreenLightActivity extends AppCompatActivity {
    public ActivityScreenLightBinding mDataBinding;
    /**
     * Starts false, so the first call to onLightClick turns the light on.
     */
    public boolean isLightOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = ActivityScreenLightBinding.inflate(getLayoutInflater());
        setContentView(mDataBinding.getRoot());
        mDataBinding.ivBack.setOnClickListener(v -> new ScreenLightClickListener(this, 0).invoke(v));
        mDataBinding.getRoot().setOnClickListener(v -> new ScreenLightClickListener(this, 1).invoke(v));
    }

    public static void onLightClick(ScreenLightActivity activity) {
        activity.isLightOn = !activity.isLightOn;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // 1f forces full brightness for this window only; BRIGHTNESS_OVERRIDE_NONE returns it to
        // the system setting.
        params.screenBrightness = activity.isLightOn ? 1f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        // Edits to the attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
        activity.mDataBinding.getRoot().setBackgroundColor(activity.isLightOn ? Color.WHITE : Color.BLACK);
    }
}
