/*
 * Hosts the receive screen. onCreate places a TransferReceiveFragment carrying the loadType extra,
 * and stopTransfer sets the TransferViewModel's stopRequested flow to true. Unlike the code
 * screen, stopping here neither finishes the activity nor closes sockets; it only raises the flag
 * for code that reads stopRequested.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.change.ActivityViewModelFactory;
import app.transfer.tasks.ServiceProvider;

import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.csszy.swapout.R;

import companions.SharedCompanion;

import inject.DependencyScope;

import container.DependencyContainer;
import util.CoroutineUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import flow.FragmentScopeProvider;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransferReceiveActivity extends BaseActivity implements DependencyScope {

    public static final SharedCompanion Companion = new SharedCompanion(17, 0);
    public int loadType;
    public final Lazy viewModel = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelFactory(this, 7));

    public TransferReceiveActivity() {
        super(false);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        CoroutineUtils.lazy(mode, new ServiceProvider(this, 9));
        CoroutineUtils.lazy(mode, new ServiceProvider(this, 10));
    }

    @Override
    public final DependencyContainer getScope() {
        DependencyContainer dependencyContainer = FragmentScopeProvider.create();
        return dependencyContainer;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ActivityCommonBinding.inflate(getLayoutInflater()).rootView);
        // Keep the screen on while transferring.
        getWindow().addFlags(128);
        this.loadType = getIntent().getIntExtra("loadType", 0);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        TransferReceiveFragment.companion.getClass();
        TransferReceiveFragment transferReceiveFragment = new TransferReceiveFragment();
        // The loadType extra, 0 when absent, is stored through the fragment's first property
        // delegate before the commit.
        transferReceiveFragment.delegate.setValue(transferReceiveFragment, TransferReceiveFragment.propertyDelegates[0], Integer.valueOf(this.loadType));
        beginTransaction.replace(R.id.fragment_container, transferReceiveFragment);
        // The commit runs synchronously, so the fragment is in place when onCreate returns.
        beginTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public final void stopTransfer() {
        // The view model lazy uses NONE mode, so its first access must not race across threads.
        TransferViewModel transferViewModel = (TransferViewModel) this.viewModel.getValue();
        MutableStateFlow stateHolder;
        Object boxed;
        // Atomically set the stop flag to true.
        do {
            stateHolder = transferViewModel.stopRequested;
            // Each pass rereads the stored value, and compareAndSet succeeds only if that value is
            // still stored, so a concurrent write makes the loop retry. The cast requires a
            // non-null Boolean. Once the flag is true, a further call just writes true again.
            boxed = stateHolder.getValue();
            ((Boolean) boxed).booleanValue();
        } while (!stateHolder.compareAndSet(boxed, Boolean.TRUE));
    }
}
