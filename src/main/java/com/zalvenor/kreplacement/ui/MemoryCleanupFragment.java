/*
 * Runs the screen built from fragment_memory_cleanup. It inflates its views by hand, wires the
 * usage card and three buttons to click handlers, and reaches its AnalysisStorageViewModel through
 * a lazily created delegate. initViews bumps the view model's refreshTrigger counter and then
 * calls updateCleanupState. Once the storage permission is reported granted, that method replaces
 * the card's listener and sets permissionGranted to true. The storage launcher's callback calls
 * updateCleanupState again with each result, so the state is rechecked when the user returns.
 * onFirstResume loads an ad into flAd, and initData hands a LifecycleStateCollector for this
 * fragment, with the view's lifecycle scope, to e_2.x.
 */
package com.zalvenor.kreplacement.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.permission.ClickListenerLambda;
import app.permission.FragmentArgs;
import app.permission.FragmentViewModelFactory;
import app.permission.LifecycleStateCollector;
import app.permission.NoOpViewLambda;

import app.ad.init.AdLoader;
import app.common.ViewUtils;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.FragmentMemoryCleanupBinding;
import com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.utils.clear.ClearUtils;
import com.csszy.swapout.R;
import com.allen.library.shape.ShapeLinearLayout;

import lazyutils.CoroutineUtils;

import permissions.PermissionChecker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MemoryCleanupFragment extends BaseFragment<FragmentMemoryCleanupBinding> {
    /**
     * Created on the first getValue. LazyThreadSafetyMode.NONE means no locking, so that first
     * access must not race between threads.
     */
    public final Lazy viewModel$delegate;

    public MemoryCleanupFragment() {
        this.viewModel$delegate = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentArgs(this, 0), 0));
    }

    @Override
    public void onFirstResume() {
        // checkNotNull throws if binding is still null, so this must run only while the view is
        // inflated.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        FrameLayout flAd = ((FragmentMemoryCleanupBinding) currentBinding).flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        AdLoader.loadAd(activity, flAd);
    }

    @Override
    public void initData() {
        // The scope comes from the view lifecycle owner, not the fragment, so work started in it
        // ends when the view is destroyed rather than when the fragment is.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        e_2.x(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new LifecycleStateCollector(this, null), 3);
    }

    @Override
    public void initViews() {
        // Each control gets a ClickListenerLambda for this fragment with its own index: 0 for the
        // usage card and 1 to 3 for the three buttons.
        final int i = 0;
        ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentMemoryCleanupBinding fragmentMemoryCleanupBinding = (FragmentMemoryCleanupBinding) currentBinding;
        ShapeLinearLayout llMemory = fragmentMemoryCleanupBinding.llMemory;
        Intrinsics.checkNotNullExpressionValue(llMemory, "llMemory");
        ViewUtils.setSafeClickListener(llMemory, new ClickListenerLambda(this, i));
        ShapeLinearLayout btnMemory1 = fragmentMemoryCleanupBinding.btnMemory1;
        Intrinsics.checkNotNullExpressionValue(btnMemory1, "btnMemory1");
        final int i2 = 1;
        ViewUtils.setSafeClickListener(btnMemory1, new ClickListenerLambda(this, i2));
        ShapeLinearLayout btnMemory2 = fragmentMemoryCleanupBinding.btnMemory2;
        Intrinsics.checkNotNullExpressionValue(btnMemory2, "btnMemory2");
        final int i3 = 2;
        ViewUtils.setSafeClickListener(btnMemory2, new ClickListenerLambda(this, i3));
        ShapeLinearLayout btnMemory3 = fragmentMemoryCleanupBinding.btnMemory3;
        Intrinsics.checkNotNullExpressionValue(btnMemory3, "btnMemory3");
        final int i4 = 3;
        ViewUtils.setSafeClickListener(btnMemory3, new ClickListenerLambda(this, i4));
        // Disabled, so the seek bar only displays a value and cannot be dragged.
        fragmentMemoryCleanupBinding.sbMemory.setEnabled(false);
        AnalysisStorageViewModel viewModel = (AnalysisStorageViewModel) viewModel$delegate.getValue();
        // Atomically increments the refresh counter.
        MutableStateFlow refreshTrigger;
        Object current;
        // getValue and compareAndSet are separate calls. If another writer changes the value in
        // between, compareAndSet fails and the loop reads again. Example: it reads 2 and tries to
        // write 3; if the value is 5 by then, it retries and writes 6.
        do {
            refreshTrigger = viewModel.refreshTrigger;
        } while (!refreshTrigger.compareAndSet(current = refreshTrigger.getValue(), ((Number) current).intValue() + 1));
        // Checks the permission right away, so a grant that already exists replaces the card's
        // index-0 listener before any tap.
        updateCleanupState();
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the layout without attaching it. i always holds the ID being looked up, so the
        // exception names the first required view that is missing; for example, it names tv_memory
        // if that view is absent.
        View inflate = inflater.inflate(R.layout.fragment_memory_cleanup, container, false);
        int i = R.id.btn_memory1;
        ShapeLinearLayout btnMemory1 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_memory1);
        if (btnMemory1 != null) {
            i = R.id.btn_memory2;
            ShapeLinearLayout btnMemory2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_memory2);
            if (btnMemory2 != null) {
                i = R.id.btn_memory3;
                ShapeLinearLayout btnMemory3 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_memory3);
                if (btnMemory3 != null) {
                    i = R.id.fl_ad;
                    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);
                    if (flAd != null) {
                        i = R.id.ll_memory;
                        ShapeLinearLayout llMemory = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_memory);
                        if (llMemory != null) {
                            i = R.id.sb_memory;
                            AppCompatSeekBar sbMemory = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.sb_memory);
                            if (sbMemory != null) {
                                i = R.id.tv_memory;
                                TextView tvMemory = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_memory);
                                if (tvMemory != null) {
                                    i = R.id.tv_memory_tips;
                                    TextView tvMemoryTips = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_memory_tips);
                                    if (tvMemoryTips != null) {
                                        i = R.id.tv_memory_use;
                                        TextView tvMemoryUse = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_memory_use);
                                        if (tvMemoryUse != null) {
                                            // The root is cast to RelativeLayout, so the layout's
                                            // top element must be one.
                                            return new FragmentMemoryCleanupBinding((RelativeLayout) inflate, btnMemory1, btnMemory2, btnMemory3, flAd, llMemory, sbMemory, tvMemory, tvMemoryTips, tvMemoryUse);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void updateCleanupState() {
        // Acts only when the permission is granted. Otherwise nothing changes, and the card keeps
        // the listener set in initViews.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        if (PermissionChecker.isGranted(requireContext)) {
            ViewBinding currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            ShapeLinearLayout llMemory = ((FragmentMemoryCleanupBinding) currentBinding).llMemory;
            Intrinsics.checkNotNullExpressionValue(llMemory, "llMemory");
            // The no-op listener stops further taps on the card from running the index-0 handler.
            ViewUtils.setSafeClickListener(llMemory, NoOpViewLambda.INSTANCE);
            ((AnalysisStorageViewModel) viewModel$delegate.getValue()).permissionGranted.setValue(Boolean.TRUE);
        }
    }

    // all-files access for the usage card; the card re-checks the grant on return
    public final ActivityResultLauncher<String> storageLauncher = ClearUtils.getStoragePermissions(this, granted -> updateCleanupState());

    /**
     * Takes no arguments and sets no arguments bundle.
     */
    public static MemoryCleanupFragment newInstance() {
        return new MemoryCleanupFragment();
    }

    /**
     * Returns the Lazy itself; callers must call getValue to reach the view model, and the first
     * such call creates it.
     */
    public final Lazy getViewModel() {
        return viewModel$delegate;
    }

    /** Tap on the usage card before the grant: asks for all-files access. */
    public final void onViewClicked() {
        // The package name is the launcher's input. The result comes back through
        // storageLauncher's callback, which calls updateCleanupState.
        storageLauncher.launch(requireContext().getPackageName());
    }

    public static final int defaultCode = 0;
}
