package com.zalvenor.kreplacement.ui.coupe;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.zalvenor.kreplacement.ui.main.BaseActivity;

/**
 * Details of one CoupeFragment card; the card's index arrives as the extra "index".
 */
public final class CoupeDetailsActivity extends BaseActivity {
    public int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        index = getIntent().getIntExtra("index", 0);
    }
}
