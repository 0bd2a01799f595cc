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

import w7.d0_2;

/**
 * 发送/接收 fragment
 */
public final class ChangeFragment extends BaseFragment<FragmentChangeBinding> {

    public final z6.d_2 viewModel;


    public ChangeFragment() {
        super();
        FragmentArgs ownerProducer = new FragmentArgs(this, 7);
        this.viewModel = i8.b.f0(z6.e_2.NONE, new FragmentViewModelFactory(this, ownerProducer, 7));
        i8.b.f0(z6.e_2.SYNCHRONIZED, new ViewModelInitializer(this, 16));
    }

    /**
     * The lazily held model is cast on every call. A model of another type fails here with
     * ClassCastException.
     */
    public static final TabSwitchInsertAdViewModel viewModelOf(ChangeFragment fragment) {
        return (TabSwitchInsertAdViewModel) fragment.viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        ViewBinding binding = FragmentChangeBinding.inflate(inflater, container, false);

        d0_2.i(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void initViews() {

        ViewBinding binding = this.binding;
        // initViews requires the view binding to exist, so it must run between view creation and
        // view destruction.
        d0_2.g(binding);

        View layoutContent = ((FragmentChangeBinding) binding).layoutContent;
        d0_2.i(layoutContent, "layoutContent");
        Context requireContext = requireContext();
        d0_2.i(requireContext, "requireContext(...)");
        // Only the top padding is replaced with the default spacing. The left, right and bottom
        // padding are kept as inflated.
        int spacing = ViewUtils.getDefaultSpacing(requireContext);
        int paddingLeft = layoutContent.getPaddingLeft();
        int paddingRight = layoutContent.getPaddingRight();
        int paddingBottom = layoutContent.getPaddingBottom();
        layoutContent.setPadding(paddingLeft, spacing, paddingRight, paddingBottom);
        ViewBinding currentBinding = this.binding;
        d0_2.g(currentBinding);

        ConstraintLayout button = ((FragmentChangeBinding) currentBinding).btnReceive;
        d0_2.i(button, "btnReceive");

        // Receive and send are wired through different throttled-click helpers, each with its own
        // action and permission callback mode.
        BaseFragment.setThrottledClick(this, button, new ChangeFragmentAction(this, 5), true, new PermissionCallback(this, 7));
        currentBinding = this.binding;
        d0_2.g(currentBinding);


        button = ((FragmentChangeBinding) currentBinding).btnSend;
        d0_2.i(button, "btnSend");

        BaseFragment.setThrottledLayoutClick(this, button, new ChangeFragmentAction(this, 6), true, new PermissionCallback(this, 8));
        currentBinding = this.binding;
        d0_2.g(currentBinding);


        // The banner is optional. When the layout has no R.id.banner, the whole banner setup is
        // skipped.
        Banner banner = (Banner) ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.banner);
        if (banner != null) {
            // The three banner images are shown in this order.
            List images = i8.b.i0(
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
                    // Each banner item is a drawable resource id, boxed as a Number.
                    int drawableRes = ((Number) data).intValue();
                    d0_2.j(bannerHolder, "holder");
                    ImageView imageView = bannerHolder.imageView;
                    d0_2.i(imageView, "imageView");
                    Integer imageData = drawableRes;
                    i_2 imageLoader = g.a_2.a(imageView.getContext());
                    p.f requestBuilder = new p.f(imageView.getContext());

                    requestBuilder.c = imageData;
                    requestBuilder.d(imageView);
                    final p.h_2 request = requestBuilder.a();
                    ((o_2) imageLoader).b(request);
                }
            });
            // The observer is bound to the view's lifecycle owner, not the fragment's, so it ends
            // when the view is destroyed.
            banner.addBannerLifecycleObserver(getViewLifecycleOwner());
            currentBinding = this.binding;
            d0_2.g(currentBinding);


            // This looks up the indicator by id as well. It is null if the layout lacks it.
            Indicator indicator = (Indicator) ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.banner_indicator);
            banner.setIndicator(indicator, false);
        }

        currentBinding = this.binding;
        d0_2.g(currentBinding);

        // The transfer shortcuts are optional views. Each one is wired only if it exists in the
        // layout.
        View transferView = ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.iv_transfer_send);
        if (transferView != null) {

            BaseFragment.setThrottledClick(this, transferView, new ChangeFragmentAction(this, 4), true, new PermissionCallback(this, 0));
        }

        currentBinding = this.binding;
        d0_2.g(currentBinding);

        transferView = ((FragmentChangeBinding) currentBinding).getRoot().findViewById(R.id.iv_transfer_receive);
        if (transferView != null) {


            BaseFragment.setThrottledClick(this, transferView, new ChangeFragmentAction(this, 0), true, new PermissionCallback(this, 1));
        }

    }

    @Override
    public final void onFirstResume() {
        FragmentActivity requireActivity = requireActivity();
        d0_2.i(requireActivity, "requireActivity(...)");
        ViewBinding binding = this.binding;
        d0_2.g(binding);

        CardView adContainer = ((FragmentChangeBinding) binding).adContainer;
        d0_2.i(adContainer, "adContainer");
        AdLoader.loadInto(requireActivity, adContainer);
    }

    @Override
    public final void initData() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        d0_2.i(lifecycleOwner, "getViewLifecycleOwner(...)");

        // Loading runs in the view lifecycle scope, so it ends with the view rather than with the
        // fragment.
        com.bumptech.glide.e_2.x(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new LoadDataCoroutine(this, null), 3);
    }


}
