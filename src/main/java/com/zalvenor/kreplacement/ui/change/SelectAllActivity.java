package com.zalvenor.kreplacement.ui.change;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.change.ActivityViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Hosts the send overview and its pickers. The ChangeViewModel lives in this activity's store,
 * so the overview and every picker read and write the same picks.
 */
public final class SelectAllActivity extends AppCompatActivity {

    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelFactory(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getValue();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SelectAllFragment())
                    .commit();
        }
    }
}
