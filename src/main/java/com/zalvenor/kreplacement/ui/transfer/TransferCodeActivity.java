/*
 * Hosts the transfer code screen. onCreate places a TransferCodeFragment carrying loadType,
 * registers the Wi-Fi Direct receiver, and passes a CreateGroupTask block to e_2.x with a
 * default-dispatcher scope. The WifiDirectManager and the TransferManager come from synchronized
 * lazies, so setup and release use the same instances. releaseTransfer undoes this setup. It runs
 * either from stopTransfer, which then finishes the activity, or from onDestroy when the screen is
 * destroyed without finishing.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.change.ActivityViewModelFactory;
import app.transfer.TransferManager;
import app.transfer.tasks.ServiceProvider;
import app.wifi.CreateGroupTask;
import app.wifi.WifiDirectManager;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.csszy.swapout.R;

import companions.SharedCompanion;

import inject.DependencyScope;

import container.DependencyContainer;
import util.CoroutineUtils;

import java.net.ServerSocket;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import flow.FragmentScopeProvider;

public final class TransferCodeActivity extends BaseActivity implements DependencyScope {

    public static final SharedCompanion Companion = new SharedCompanion(10, 0);
    public int loadType;
    public final Lazy wifiManager;
    public final Lazy server;

    public TransferCodeActivity() {
        super(false);
        CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelFactory(this, 6));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.wifiManager = CoroutineUtils.lazy(mode, new ServiceProvider(this, 1));
        this.server = CoroutineUtils.lazy(mode, new ServiceProvider(this, 2));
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
        SharedCompanion companion = TransferCodeFragment.companion;
        int type = this.loadType;
        companion.getClass();
        TransferCodeFragment transferCodeFragment = new TransferCodeFragment();
        // The type reaches the fragment through its first property delegate; a missing extra gives
        // 0.
        transferCodeFragment.delegate.setValue(transferCodeFragment, TransferCodeFragment.propertyDelegates[0], Integer.valueOf(type));
        beginTransaction.replace(R.id.fragment_container, transferCodeFragment);
        // Committing now, rather than later, puts the fragment in place before the receiver is
        // registered and the group task is handed off.
        beginTransaction.commitNowAllowingStateLoss();
        ((WifiDirectManager) this.wifiManager.getValue()).registerReceiver();
        WifiDirectManager manager = (WifiDirectManager) this.wifiManager.getValue();
        // The manager is read on the main thread and captured, so the block uses that instance
        // directly.
        e_2.x(CoroutineUtils.getScope(Dispatchers.getDefault()), null, null, (scope, c) -> new CreateGroupTask(manager).run((kotlin.coroutines.Continuation) c), 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Back already released the transfer through stopTransfer, and the move to the send
        // screen keeps it running; a screen the system destroys releases it here.
        if (!isFinishing()) {
            releaseTransfer();
        }
    }

    @Override
    public final void stopTransfer() {
        releaseTransfer();
        finish();
    }

    private void releaseTransfer() {
        ((WifiDirectManager) this.wifiManager.getValue()).unregisterReceiver();
        TransferManager transferManager = (TransferManager) this.server.getValue();
        // Any exception from closing or cancelling is dropped, so stopServer still runs.
        try {
            ServerSocket serverSocket = transferManager.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
            Job job = transferManager.job;
            if (job != null) {
                job.cancel(null);
            }
        } catch (Exception unused) {
        }
        ((WifiDirectManager) this.wifiManager.getValue()).stopServer();
    }
}
