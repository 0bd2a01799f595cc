package com.ralterix.android.ad.core.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's hot-start splash activity. The stand-in SDK has no splash ad, so it
 * closes at once and the user is back where the app was left.
 */
public class HotSplashAdLauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
