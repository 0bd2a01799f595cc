package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

/**
 * Hosts TransferSendFragment, the sender's progress screen, with the code screen's loadType.
 */
public final class TransferSendActivity extends BaseActivity {

    public static final shared.Companion Companion = new shared.Companion();

    public int loadType;

    public TransferSendActivity() {
        super(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ActivityCommonBinding.inflate(getLayoutInflater()).getRoot());
        // Keep the screen on while sending.
        getWindow().addFlags(128);
        this.loadType = getIntent().getIntExtra("loadType", 0);
        TransferSendFragment fragment = new TransferSendFragment();
        // The fragment's loadType argument, kept under the property's name.
        Bundle arguments = new Bundle();
        arguments.putInt("loadType", this.loadType);
        fragment.setArguments(arguments);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fragment_container, fragment);
        beginTransaction.commitNowAllowingStateLoss();
    }
}
