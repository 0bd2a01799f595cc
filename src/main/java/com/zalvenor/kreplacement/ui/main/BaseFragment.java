/*
 * Base for screens that show a view binding. onCreateView stores the binding a subclass inflates,
 * and onViewCreated then runs four set-up hooks. The first visible onResume after each view
 * creation runs onFirstResume once, and onDestroyView clears the binding and that flag, so a
 * rebuilt view goes through the same sequence again. Static helpers attach 200 ms click throttling
 * and gate clicks behind runtime permissions, showing an explanation dialog before each system
 * request. The instance initializer builds two lazy helpers and registers two activity-result
 * launchers while the fragment is being constructed.
 */
package com.zalvenor.kreplacement.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import callbacks.ClickAction;
import callbacks.FragmentAction;
import callbacks.FragmentState;
import callbacks.InstanceProvider;
import callbacks.ResultHandler;
import callbacks.ThrottledClickListener;

import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.common.HuaweiPermissionCallback;
import app.common.PermissionPopupCallback;
import app.common.PermissionUtils;

import config.AppConfig;

import di.DependencyScope;

import app.ui2.PermissionExplainDialogs;

import inject.Container;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import loading.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import request.PermissionRequest;

import scope.FragmentScopeProvider;

import utils.CoroutineUtils;

import app.wifi.WifiDirectManager;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment  implements DependencyScope {
    /**
     * Null until a subclass assigns it; currentDialog and dismissDialog throw
     * IllegalStateException before then.
     */
    public LoadingDialog dialog;
    /**
     * False after construction and after every onDestroyView, and set true once onFirstResume has
     * run for the current view.
     */
    public boolean dataLoaded = false;

    public T binding;


    /** The binding as the subclass's type; non-null only between onCreateView and onDestroyView. */
    @SuppressWarnings("unchecked")
    public T getBinding() {
        return (T) binding;
    }

    /**
     * Third hook in onViewCreated, so the views are already set up when it runs.
     */
    public void initData() {

    }

    public void initViews(){}

    /** Set-up of the screens that name it initView; runs right after initViews. */
    public void initView() {
    }

    /** Data binding of the screens that name it bindData; runs right after initData. */
    public void bindData() {
    }


    /**
     * Final, so every subclass goes through inflateBinding. The returned root becomes the
     * fragment's view.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // The cast to T is unchecked, so a subclass that returns another binding class fails with
        // ClassCastException only where the value is later used as T.
        binding = (T) inflateBinding(inflater, container);
        return binding.getRoot();
    }

    /**
     * Must not return null, because getRoot is called on the result straight away.
     */
    public abstract ViewBinding inflateBinding(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container
    );




    /**
     * Dropping the binding releases the old view tree, and clearing dataLoaded makes onFirstResume
     * run again for the next view. EventBus is unregistered only when this instance is registered.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        dataLoaded = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    public final LoadingDialog currentDialog() {
        if (dialog == null) {
            throw new IllegalStateException("dialog has not been initialized");
        }
        return dialog;
    }

    public final void dismissDialog() {
        currentDialog().dismiss();
    }


    /**
     * The first resume while visible runs onFirstResume and sets the flag, and later resumes skip
     * it. When the fragment is hidden, nothing runs and the check repeats on the next resume. The
     * flag is set after the call, so an exception in onFirstResume leaves it false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!dataLoaded && !isHidden()) {
            onFirstResume();
            dataLoaded = true;
        }
    }

    public void onFirstResume() { /* no-op */ }

    @Override
    public final @NonNull Container getViewModelExtras() {
        return FragmentScopeProvider.current();
    }

    /**
     * A subclass that overrides this must call super, or none of the four hooks runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initView();
        initData();
        bindData();
    }


    public FragmentState stateHolder;

    /**
     * Uses a 200 ms interval. The final argument 0 differs from the 1 that setThrottledLayoutClick
     * passes.
     */
    public static void setThrottledClick(BaseFragment fragment, final View view,
                                 final Function0<Unit> action,
                                 final boolean requiresStoragePermission, final Function1<? super View, Unit> block) {
        view.setOnClickListener(new ThrottledClickListener(requiresStoragePermission, fragment, view, 200L, action, block, 0));
    }

    /** Applies throttle logic and dispatches the click with required context. */
    public static final void handleThrottledClick(@NonNull View view,
                                             long intervalMs,
                                             Function0<Unit> action,
                                             BaseFragment context,
                                             Function1<? super View, Unit> block) {

        Context ctx1 = view.getContext();
        // If any permission is missing, block never runs. Instead action is invoked and a Wi-Fi
        // permission request starts; requireActivity throws if the fragment is detached.
        if (!PermissionUtils.hasAllPermissions(ctx1)) {
            action.invoke();
            // 比较结果未被使用
            Objects.equals(((AppConfig) context.analytics.getValue()).getCode(), "004");
            FragmentActivity activity = context.requireActivity();
            PermissionUtils.requestWifiPermission(activity, new FragmentAction(context, 6));

        }else {
            Function1<? super View, Unit> throttledAction = new ClickAction(0, block);
            long currentTime = SystemClock.uptimeMillis();
            Object storedValue = view.getTag(R.id.qmui_click_timestamp);
            // The last run time is stored in the view's tag under qmui_click_timestamp. A missing
            // tag counts as 0, so the first click passes. handleCameraClick uses the same key, so
            // both share one timer per view.
            Long lastClickTime = (storedValue instanceof Long) ? (Long) storedValue : 0L;

            // The comparison is strictly greater. With intervalMs 200 and a last run at 1000, a
            // click at 1200 is dropped, while one at 1201 runs and stores 1201. Dropped clicks
            // leave the stored time unchanged.
            if (currentTime - lastClickTime > intervalMs) {
                view.setTag(R.id.qmui_click_timestamp, currentTime);
                throttledAction.invoke(view);
            }
        }

    }

    public static void setThrottledLayoutClick(
            BaseFragment fragment,
            final ConstraintLayout linearLayout,
            final Function0<Unit> action,
            final boolean requiresStoragePermission, final Function1<? super View, Unit> block) {
        linearLayout.setOnClickListener(new ThrottledClickListener(requiresStoragePermission, fragment, linearLayout, 200L, action, block, 1));
    }

    // 摄像头相关：获取权限
    public static final void handleCameraClick(@NonNull View view,
                                   long intervalMs,
                                   Function0<Unit> action,
                                   BaseFragment context,
                                   Function1<? super View, Unit> block) {
        Context context1 = view.getContext();

        // 摄像头相关信息
        List<String> list = PermissionUtils.permissionsApi33;
        boolean isBelowApi33 = Build.VERSION.SDK_INT < 33;
        List<String> perms = isBelowApi33
                ? PermissionUtils.permissionsWithCameraLegacy
                : PermissionUtils.permissionsWithCameraApi33;

        // Stops at the first permission not held.
        boolean allGranted = true;
        for (String p : perms) {
            if (!CoroutineUtils.hasPermission(context1, p)) {
                allGranted = false;
                break;
            }
        }

        // 摄像头相关逻辑
        if (allGranted) {
            // 在 API 30+ 上还需要所有文件访问权限
            boolean needStoragePermissions = false;
            // From SDK 30 on, all-files access is also required; below 30 this check is skipped.
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    needStoragePermissions = true;
                }
            }

            if (!needStoragePermissions) {
                // 有权限，直接执行点击逻辑
                Function1<? super View, Unit> throttledAction = new ClickAction(1, block);
                long currentTime = SystemClock.uptimeMillis();
                Object storedValue = view.getTag(R.id.qmui_click_timestamp);
                Long lastClickTime = (storedValue instanceof Long) ? (Long) storedValue : 0L;

                if (currentTime - lastClickTime > intervalMs) {
                    view.setTag(R.id.qmui_click_timestamp, currentTime);
                    throttledAction.invoke(view);
                }
                return; // 权限齐全，直接返回
            }
        }

        // 不满足条件，申请权限
        action.invoke();
        // 比较结果未被使用
        Objects.equals(((AppConfig) context.analytics.getValue()).getCode(), "004");

        // Reached when a listed permission is missing or, on SDK 30 and above, all-files access is
        // missing. Only CAMERA is requested. The explanation dialog is shown before the system
        // prompt and is passed to the result callback.
        FragmentActivity activity = context.requireActivity();
        FragmentAction onGranted = new FragmentAction(context, 8);
        // 先显示说明弹窗
        QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(
                activity,
                "摄像头权限",
                "获取摄像头权限是为了用于扫描二维码进行设备连接",
                "", "", false);
        explainDialog.show();

        // 申请摄像头权限
        PermissionRequest permissionRequest = CoroutineUtils.permissionsOf(activity)
                .permissions("android.permission.CAMERA");
        permissionRequest.reasonCallback = new androidx.constraintlayout.core.state.a_2(17);
        permissionRequest.request(new HuaweiPermissionCallback(explainDialog, activity, onGranted, 0));
    }


    /**
     * Shows an explanation dialog and then requests the storage permissions for the running SDK.
     * Both branches pass the dialog and the same onGranted to the callback, with 5 or 6 as the
     * last argument.
     */
    public final void requestStoragePermissions() {
        FragmentActivity activity = requireActivity();
        FragmentAction onGranted = new FragmentAction(this, 2);
        List<String> list = PermissionUtils.permissionsApi33;
        // SDK 33 and above request the three READ_MEDIA permissions instead of
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(
                    activity,
                    "媒体文件权限",
                    "获取读写权限是为了实现文件管理等功能",
                    "", "", false);
            explainDialog.show();
            PermissionRequest permissionRequest = CoroutineUtils.permissionsOf(activity)
                    .permissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO");
            permissionRequest.reasonCallback = new androidx.constraintlayout.core.state.a_2(13);
            permissionRequest.request(new PermissionPopupCallback(explainDialog, onGranted, 5));
        } else {
            QMUIBaseDialog explainDialog = PermissionExplainDialogs.createPermissionExplainDialog(
                    activity,
                    "文件读写权限",
                    "获取读写权限是为了实现文件管理等功能",
                    "", "", false);
            explainDialog.show();
            PermissionRequest permissionRequest = CoroutineUtils.permissionsOf(activity)
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionRequest.reasonCallback = new androidx.constraintlayout.core.state.a_2(14);
            permissionRequest.request(new PermissionPopupCallback(explainDialog, onGranted, 6));
        }
    }


    /**
     * init runs on the permissionHelper instance when the device is below SDK 30, or when
     * all-files access is held. Otherwise only a confirm dialog appears, with
     * FragmentAction(fragment, 0) as its action, and init is not called here.
     */
    public static final void requestAllFilesAccess(BaseFragment fragment) {
        if (Build.VERSION.SDK_INT >= 30) { // Android 11+
            if (Environment.isExternalStorageManager()) {
                // 已经有权限了，直接初始化
                ((WifiDirectManager) fragment.permissionHelper.getValue()).init();
            } else {
                // 没有权限，需要申请 - 显示介绍弹窗
                if (Build.VERSION.SDK_INT >= 30) {
                    // 显示介绍弹窗
                    MessageConfirmDialog dialog = new MessageConfirmDialog(
                            fragment.requireContext(),
                            new FragmentAction(fragment, 0)
                    );
                    dialog.title = "权限申请";
                    dialog.content = "为了更好的使用照片管理，需要您授权管理所有文件的权限，是否要进行授权？";
                    dialog.show();
                }
            }
        } else { // Android 10 及以下版本
            // 低版本直接初始化
            ((WifiDirectManager) fragment.permissionHelper.getValue()).init();
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, or it throws
     * IllegalStateException. That is why both launchers are registered in the instance
     * initializer.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher;
    public final ActivityResultLauncher<Intent> fileSettingsLauncher;
    /**
     * Each Lazy builds its value on the first getValue and returns that same value afterwards.
     * SYNCHRONIZED keeps the first build to a single run across threads. Callers cast the values
     * to WifiDirectManager and AppConfig.
     */
    public final Lazy<?> permissionHelper;
    public final Lazy<?> analytics;
    {
        // 使用Lazy确保线程安全和延迟初始化
        this.permissionHelper = CoroutineUtils.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new InstanceProvider(this, 0)
        );
        this.analytics = CoroutineUtils.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new InstanceProvider(this, 1)
        );

        // 注册 Activity 结果回调
        this.settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler(this, 0)
        );
        this.fileSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler(this, 1)
        );
    }

}
