/*
 * Runs the receiver's scan screen. A SurfaceHolder callback starts the QrScanner when the preview
 * surface exists and stops it when the surface goes. Each code read arrives in onScanned, which
 * turns the scanner off and parses the text as QRcodeBean JSON. With a non-empty key it shows a
 * loading dialog, asks WifiDirectManager to search for that peer and starts a 30-second timeout.
 * If the timeout runs out and TransferManager is not connected, the dialog closes and
 * ScanPairFailureHandler runs. Wi-Fi is checked in onCreate, and again on the first resume after
 * wifiHelper.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.lifecycle.LifecycleOwnerKt;

import app.bean.QRcodeBean;
import app.change.ActivityViewModelFactory;
import app.common.ViewUtils;
import app.preview.FileCacheStore;
import app.transfer.TransferManager;
import app.transfer.tasks.ScanActivityClickHandler;
import app.transfer.tasks.ScanActivityDelayJob;
import app.transfer.tasks.ScanActivityFlowCollector;
import app.transfer.tasks.ScanActivityWifiAction;
import app.transfer.tasks.ScanPairFailureHandler;
import app.transfer.tasks.ServiceProvider;
import app.wifi.WifiDirectManager;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityScanBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import inject.DependencyScope;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import loading.LoadingDialog;
import util.CoroutineUtils;
import util.GsonHolder;

/**
 * The receiver's scan screen: reads the sender's QR code, looks for the sender's Wi-Fi Direct
 * group by the name in it and joins it. TransferManager's connection state then decides: received
 * list → the receive screen, failure → scan again. Wi-Fi off asks for the settings.
 */
public final class ScanActivity extends BaseActivity implements DependencyScope {

    /** start(loadType, context) opens this screen; loadType goes on to the receive screen. */
    public static final FileCacheStore Companion = new FileCacheStore() {
        @Override
        protected Class<? extends Activity> screen() {
            return ScanActivity.class;
        }
    };

    /** How long a pairing may take before it counts as failed. */
    public static final long PAIR_TIMEOUT_MS = 30_000;

    /** What the scan went through: pairFailed once a pairing timed out. */
    public static final class ScanState {
        public boolean pairFailed;
    }

    public int connectInfo;
    public LoadingDialog loadingDialog;
    public final QrScanner scanner = new QrScanner(text -> {
        onScanned(text);
        return Unit.INSTANCE;
    });
    public final ScanState scanState = new ScanState();
    public final Lazy transferManager;
    public final Lazy wifiDirectManager;
    private final Lazy scanViewModel;
    /**
     * Set by wifiHelper before the settings open, and cleared by onResume after one recheck.
     */
    private boolean recheckWifi;
    /**
     * The running pairing timeout. Each accepted code cancels it and starts a new one.
     */
    private kotlinx.coroutines.Job pairTimeout;

    public ScanActivity() {
        super(false);
        // Under Kotlin's lazy modes, SYNCHRONIZED lets only one thread build each service; NONE,
        // used for the view model, takes no lock.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.transferManager = CoroutineUtils.lazy(mode, new ServiceProvider(this, 2));
        this.wifiDirectManager = CoroutineUtils.lazy(mode, new ServiceProvider(this, 1));
        this.scanViewModel = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelFactory(this, 8));
    }

    public final TransferViewModel getScanViewModel() {
        return (TransferViewModel) this.scanViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityScanBinding binding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Defaults to 0 when the extra is missing.
        this.connectInfo = getIntent().getIntExtra("loadType", 0);
        this.loadingDialog = new LoadingDialog(this);
        ViewUtils.setSafeClickListener(binding.btnBack, new ScanActivityClickHandler(this, 0));
        ViewUtils.setSafeClickListener(binding.tvInstall, new ScanActivityClickHandler(this, 1));
        // The camera follows the surface: it can preview only once the surface exists, it is
        // released when the surface goes, and each new surface opens it again.
        binding.previewView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                scanner.start(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                scanner.stop();
            }
        });
        WifiDirectManager manager = (WifiDirectManager) this.wifiDirectManager.getValue();
        manager.init();
        // The receiver registered here is unregistered in onDestroy.
        manager.registerReceiver();
        // Both jobs run in lifecycleScope, so they end when the activity is destroyed.
        e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, c) -> new ScanActivityDelayJob(this).run((Continuation) c), 3);
        e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, c) -> new ScanActivityFlowCollector(this).run((Continuation) c), 3);
        checkWifi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume after wifiHelper runs the check, and only once; any other resume does not.
        if (this.recheckWifi) {
            this.recheckWifi = false;
            checkWifi();
        }
    }

    @Override
    public void onDestroy() {
        // surfaceDestroyed may have stopped the scanner already; a second call then finds no
        // camera and only shuts the decoder down again.
        this.scanner.stop();
        ((WifiDirectManager) this.wifiDirectManager.getValue()).unregisterReceiver();
        super.onDestroy();
    }

    /** Wi-Fi off: scanning waits while a dialog offers the Wi-Fi settings. */
    private void checkWifi() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing service, or Wi-Fi that is on, leaves scanning as it is.
        if (wifi == null || wifi.isWifiEnabled()) {
            return;
        }
        // The scanner drops frames while this is false, so nothing is read while the dialog is up.
        this.scanner.enabled = false;
        MessageConfirmDialog dialog = new MessageConfirmDialog(this, new ScanActivityWifiAction(this, 0));
        dialog.title = "WLAN未开启";
        dialog.content = "请先打开WLAN，再扫码连接";
        dialog.sureText = "去设置";
        // Closing the dialog in any way runs the second ScanActivityWifiAction.
        dialog.setOnDismissListener(d -> new ScanActivityWifiAction(this, 1).invoke());
        dialog.show();
    }

    /** Before the Wi-Fi settings open: Wi-Fi is checked again when the user comes back. */
    public final void wifiHelper() {
        this.recheckWifi = true;
    }

    /**
     * A code was read. A sender's code holds its device name (key): the peer search joins the
     * group owner of that name. Anything else is scanned past.
     */
    public final void onScanned(String text) {
        // Turned off first, so a code already posted from the decoder is dropped by deliver while
        // this one is handled. A rejected code turns it back on.
        this.scanner.enabled = false;
        QRcodeBean bean;
        try {
            // Text that is not JSON throws and is caught here. JSON without a key leaves key null;
            // for example "{}" gives a bean with a null key, which is rejected below.
            bean = GsonHolder.get().fromJson(text, QRcodeBean.class);
        } catch (RuntimeException e) {
            bean = null;
        }
        if (bean == null || bean.key == null || bean.key.isEmpty()) {
            this.scanner.enabled = true;
            return;
        }
        this.loadingDialog.showLoading("正在连接…", false);
        ((WifiDirectManager) this.wifiDirectManager.getValue()).discoverPeersFor(bean.key);
        // A later accepted code restarts the wait instead of running two. The cancelled job
        // completes with a cause, so its handler does nothing.
        if (this.pairTimeout != null) {
            this.pairTimeout.cancel(null);
        }
        // A job that only waits PAIR_TIMEOUT_MS (30 000 ms); the handler below acts when it ends.
        this.pairTimeout = e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, c) -> {
            Object waited = DelayKt.delay(PAIR_TIMEOUT_MS, (Continuation) c);
            return waited;
        }, 3);
        this.pairTimeout.invokeOnCompletion(cause -> {
            // cause is null only when the full 30 s wait ran out. Cancellation, including the
            // activity's destruction, gives a cause and skips the failure path, as does a
            // connection made within the 30 s.
            if (cause == null && !((TransferManager) this.transferManager.getValue()).connected) {
                this.loadingDialog.dismiss();
                e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ScanPairFailureHandler(this, null), 3);
            }
            return Unit.INSTANCE;
        });
    }
}
