/*
 * Sets up the send and receive screen once its view binding exists. initViews wires the receive
 * and send buttons, an optional banner and optional transfer icons, and each click goes through a
 * throttled handler with a permission callback. onFirstResume loads an ad into the card container,
 * and initData hands a data-loading coroutine the view lifecycle's scope. The tab view model is
 * created lazily, on first access through viewModelOf.
 */
package com.zalvenor.kreplacement.ui.change;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import app.ad.init.AdLoader;
import app.change.ChangeFragmentAction;
import app.change.LoadDataCoroutine;
import app.change.PermissionCallback;
import app.common.ViewUtils;
import app.di3.ViewModelInitializer;
import app.permission.FragmentArgs;
import app.permission.FragmentViewModelFactory;

import com.zalvenor.kreplacement.databinding.FragmentChangeBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel;
import com.csszy.swapout.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;

import g.i_2;
import g.o_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 发送/接收 fragment
 */
public final class ChangeFragment extends BaseFragment<FragmentChangeBinding> {

    /**
     * Created with LazyThreadSafetyMode.NONE, so it is not synchronized and must only be read from
     * one thread, in practice the main thread.
     */
    public final kotlin.Lazy viewModel;


    public ChangeFragment() {
        super();
        FragmentArgs ownerProducer = new FragmentArgs(this, 7);
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 7));
        kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 16));
    }

    /**
     * A static accessor for callers that hold the fragment; the first call builds the view model
     * through the factory.
     */
    public static final TabSwitchInsertAdViewModel viewModelOf(ChangeFragment fragment) {
        return (TabSwitchInsertAdViewModel) fragment.viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        ViewBinding binding = FragmentChangeBinding.inflate(inflater, container, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Each block re-reads this.binding and checks that it is non-null, so this must only run while
     * the view binding exists; a null binding throws.
     */
    @Override
    public final void initViews() {

        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        View layoutContent = ((FragmentChangeBinding) binding).layoutContent;
        Intrinsics.checkNotNullExpressionValue(layoutContent, "layoutContent");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Only the top padding is replaced with the default spacing; the other three sides keep
        // the layout's values.
        int spacing = ViewUtils.getDefaultSpacing(requireContext);
        int paddingLeft = layoutContent.getPaddingLeft();
        int paddingRight = layoutContent.getPaddingRight();
        int paddingBottom = layoutContent.getPaddingBottom();
        layoutContent.setPadding(paddingLeft, spacing, paddingRight, paddingBottom);
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);

        ConstraintLayout button = ((FragmentChangeBinding) currentBinding).btnReceive;
        Intrinsics.checkNotNullExpressionValue(button, "btnReceive");

        // The receive button goes through setThrottledClick and the send button below through
        // setThrottledLayoutClick, each with its own action and permission callback.
        BaseFragment.setThrottledClick(this, button, new ChangeFragmentAction(this, 5), true, new PermissionCallback(this, 7));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);


        button = ((FragmentChangeBinding) currentBinding).btnSend;
        Intrinsics.checkNotNullExpressionValue(button, "btnSend");

        BaseFragment.setThrottledLayoutClick(this, button, new ChangeFragmentAction(this, 6), true, new PermissionCallback(this, 8));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);


        // findViewById returns null when the inflated layout has no banner, and then the banner,
        // its adapter and its indicator are all skipped.
        Banner banner = (Banner) ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.banner);
        if (banner != null) {
            List images = kotlin.collections.CollectionsKt.listOf(
                new Integer[]{
                        R.drawable.ic_banner_1,
                        R.drawable.ic_banner_2,
                        R.drawable.ic_banner_3
                });
            banner.setAdapter(new BannerImageAdapter(images) {
                @Override
                public void onBindView(
                        Object holder,
                        Object data,
                        int position,
                        int size) {
                    BannerImageHolder bannerHolder = (BannerImageHolder) holder;
                    // Each data item is one of the three boxed drawable resource ids listed above.
                    int drawableRes = ((Number) data).intValue();
                    Intrinsics.checkNotNullParameter(bannerHolder, "holder");
                    ImageView imageView = bannerHolder.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    Integer imageData = drawableRes;
                    i_2 imageLoader = g.a_2.a(imageView.getContext());
                    p.f requestBuilder = new p.f(imageView.getContext());

                    requestBuilder.c = imageData;
                    requestBuilder.d(imageView);
                    final p.h_2 request = requestBuilder.a();
                    ((o_2) imageLoader).b(request);
                }
            });
            // Registered on the view lifecycle owner, so the banner follows the view's lifecycle
            // rather than the fragment's, which can outlive its view.
            banner.addBannerLifecycleObserver(getViewLifecycleOwner());
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);


            Indicator indicator = (Indicator) ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.banner_indicator);
            // Passing false keeps the indicator where the layout places it, instead of adding it
            // inside the banner.
            banner.setIndicator(indicator, false);
        }

        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);

        // Both transfer icons are optional in the layout; each gets a throttled click only when it
        // is found.
        View transferView = ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.iv_transfer_send);
        if (transferView != null) {

            BaseFragment.setThrottledClick(this, transferView, new ChangeFragmentAction(this, 4), true, new PermissionCallback(this, 0));
        }

        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);

        transferView = ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.iv_transfer_receive);
        if (transferView != null) {


            BaseFragment.setThrottledClick(this, transferView, new ChangeFragmentAction(this, 0), true, new PermissionCallback(this, 1));
        }

    }

    /**
     * Loading the ad is deferred to the first resume; requireActivity throws if the fragment is
     * not attached.
     */
    @Override
    public final void onFirstResume() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        CardView adContainer = ((FragmentChangeBinding) binding).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdLoader.loadInto(requireActivity, adContainer);
    }

    @Override
    public final void initData() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");

        // The scope belongs to the view lifecycle, so it is cancelled when the view is destroyed,
        // even if the fragment itself remains.
        com.bumptech.glide.e_2.x(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new LoadDataCoroutine(this, null), 3);
    }


}
