/*
 * Backs the user-center screen. The constructor builds policyUrl and serviceUrl once per instance
 * by appending one shared suffix to two configured base strings. onFirstResume loads an ad into
 * the adContainer card. initViews gives six rows their own UserFragmentClickListener. initData
 * hands a UserFragmentCollector to e_2.x together with the view lifecycle's scope. These methods
 * read their views through getBinding(), so they depend on the FragmentUserBinding that
 * inflateBinding builds.
 */
package com.zalvenor.kreplacement.ui.user;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.FragmentUserBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

import app.ad.init.AdLoader;

import kotlin.jvm.internal.Intrinsics;

import app.common.ViewUtils;

import ui.user.handlers.UserFragmentClickListener;
import ui.user.handlers.UserFragmentCollector;

import helpers.CoroutineUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.transfer.tasks.FragmentActivityProvider;
import app.transfer.tasks.ServiceProvider;
import app.transfer.tasks.TransferViewModelProvider;

import scope.FragmentScopeProvider;

import service.ServiceConfig;

/**
 * 用户（中心）
 */
public final class UserFragment extends BaseFragment<FragmentUserBinding> {

    public static final int VERSION_CODE = 0;
    public final String policyUrl;
    public final String serviceUrl;

    public UserFragment() {
        // This SYNCHRONIZED Lazy is read twice below, and both reads go through the same holder,
        // so one ServiceConfig supplies the suffix for both URLs.
        Lazy settings = CoroutineUtils.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider(this, 24)
        );
        FragmentActivityProvider activityProvider = new FragmentActivityProvider(this, 1);
        CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new TransferViewModelProvider(this, activityProvider, 1));
        // Each URL is the string property of that name from FragmentScopeProvider's holder, with
        // the config's suffix appended, so a base "A" and suffix "B" give "AB". Because these are
        // final fields set here, later config changes do not reach them.
        policyUrl = ((String) FragmentScopeProvider.get().getProperty("policyUrl")).concat(((ServiceConfig) settings.getValue()).getUrlSuffix());
        serviceUrl = ((String) FragmentScopeProvider.get().getProperty("serviceUrl")).concat(((ServiceConfig) settings.getValue()).getUrlSuffix());
    }

    @Override
    public final void onFirstResume() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // ad load below only runs with a live activity.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        CardView adContainer = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdLoader.loadAd(activity, adContainer);
    }

    @Override
    public final FragmentUserBinding inflateBinding(
            LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return FragmentUserBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initViews() {
        // Each row gets its own listener, and the listeners differ only by the index passed as the
        // second argument: 0 feedback, 1 contact, 2 version, 3 user protocol, 4 privacy protocol,
        // 5 save.
        ShapeTextView itemFeedBack = getBinding().itemFeedBack;
        Intrinsics.checkNotNullExpressionValue(itemFeedBack, "itemFeedBack");
        ViewUtils.setSafeClickListener(
                itemFeedBack, new UserFragmentClickListener(this, 0));

        ShapeTextView itemContactUs = getBinding().itemContactUs;
        Intrinsics.checkNotNullExpressionValue(itemContactUs, "itemContactUs");
        ViewUtils.setSafeClickListener(
                itemContactUs, new UserFragmentClickListener(this, 1));

        ShapeTextView itemCurrentVersion = getBinding().itemCurrentVersion;
        Intrinsics.checkNotNullExpressionValue(itemCurrentVersion, "itemCurrentVersion");
        ViewUtils.setSafeClickListener(
                itemCurrentVersion, new UserFragmentClickListener(this, 2));

        AppCompatTextView itemUserProtocol = getBinding().itemUserProtocol;
        Intrinsics.checkNotNullExpressionValue(itemUserProtocol, "itemUserProtocol");
        ViewUtils.setSafeClickListener(
                itemUserProtocol, new UserFragmentClickListener(this, 3));

        AppCompatTextView itemPrivacyProtocol = getBinding().itemPrivacyProtocol;
        Intrinsics.checkNotNullExpressionValue(itemPrivacyProtocol, "itemPrivacyProtocol");
        ViewUtils.setSafeClickListener(
                itemPrivacyProtocol, new UserFragmentClickListener(this, 4));

        ShapeTextView itemSave = getBinding().itemSave;
        Intrinsics.checkNotNullExpressionValue(itemSave, "itemSave");
        ViewUtils.setSafeClickListener(itemSave, new UserFragmentClickListener(this, 5));
    }

    @Override
    public final void initData() {
        // The view lifecycle is used rather than the fragment's, so this scope is cancelled in
        // onDestroyView and nothing started here outlives the binding's views.
        // getViewLifecycleOwner throws when no view exists.
        LifecycleOwner lifecycle = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "getViewLifecycleOwner(...)");
        e_2.x(LifecycleOwnerKt.getLifecycleScope(lifecycle), null, null, new UserFragmentCollector(this, null), 3);
    }
}
