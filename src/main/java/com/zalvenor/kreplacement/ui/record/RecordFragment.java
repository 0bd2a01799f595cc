/*
 * Builds the record screen: inflateBinding inflates fragment_record, checks that eleven views
 * exist and keeps five of them in FragmentRecordBinding. initViews then changes the content
 * padding and wires the send and receive buttons, and onFirstResume loads an ad into adContainer.
 * Both of these read the binding held by BaseFragment and throw if it is still null.
 */
package com.zalvenor.kreplacement.ui.record;

import action.TransferClickAction;

import app.ad.init.AdLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.FragmentRecordBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.csszy.swapout.R;

import app.common.ViewUtils;

import app.permission.FragmentArgs;
import app.permission.FragmentViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

public final class RecordFragment extends BaseFragment<FragmentRecordBinding> {

    public RecordFragment() {
        FragmentArgs ownerProducer = new FragmentArgs(this, 14);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // The lazy delegate uses NONE mode, which adds no locking, and its factory is not invoked
        // until the value is first read.
        kotlin.LazyKt.lazy(lazyMode, new FragmentViewModelFactory(this, ownerProducer, 14));
    }

    @Override
    public final void onFirstResume() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentRecordBinding binding = (FragmentRecordBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout adContainer = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // The ad is requested with the hosting activity and the FrameLayout taken from the
        // binding.
        AdLoader.loadAd(activity, adContainer);
    }

    @Override
    public final void initViews() {
        FragmentRecordBinding binding = (FragmentRecordBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        View layoutContent = binding.layoutContent;
        Intrinsics.checkNotNullExpressionValue(layoutContent, "layoutContent");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Only the top padding is replaced with the default spacing; left, right and bottom keep
        // their current values.
        int space = ViewUtils.getDefaultSpacing(context);
        layoutContent.setPadding(layoutContent.getPaddingLeft(), space, layoutContent.getPaddingRight(), layoutContent.getPaddingBottom());
        FragmentRecordBinding binding2 = (FragmentRecordBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        AppCompatImageView btnSend = binding2.btnSend;
        Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
        // Both buttons use TransferClickAction with this fragment and differ only in the second
        // argument: 0 here and 1 for btnReceive.
        ViewUtils.setSafeClickListener(btnSend, new TransferClickAction(this, 0));
        FragmentRecordBinding binding3 = (FragmentRecordBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        AppCompatImageView btnReceive = binding3.btnReceive;
        Intrinsics.checkNotNullExpressionValue(btnReceive, "btnReceive");
        ViewUtils.setSafeClickListener(btnReceive, new TransferClickAction(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the root is returned inside the binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_record, viewGroup, false);
        // missingId advances before each of the eleven lookups, so the exception names the first
        // view that fragment_record lacks.
        int missingId = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.btn_back;
            // btn_back, text1 to text4, text_title and top_bar_layout are only checked for
            // presence and are not kept in the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_back)) != null) {
                missingId = R.id.btn_receive;
                AppCompatImageView btnReceive = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_receive);
                if (btnReceive != null) {
                    missingId = R.id.btn_send;
                    AppCompatImageView btnSend = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_send);
                    if (btnSend != null) {
                        missingId = R.id.layout_content;
                        ScrollView layoutContent = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.layout_content);
                        if (layoutContent != null) {
                            missingId = R.id.text1;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text1)) != null) {
                                missingId = R.id.text2;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text2)) != null) {
                                    missingId = R.id.text3;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text3)) != null) {
                                        missingId = R.id.text4;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text4)) != null) {
                                            missingId = R.id.text_title;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_title)) != null) {
                                                missingId = R.id.top_bar_layout;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar_layout)) != null) {
                                                    // The binding keeps the root, adContainer,
                                                    // btnReceive, btnSend and layoutContent, the views
                                                    // that initViews and onFirstResume use.
                                                    return new FragmentRecordBinding((ConstraintLayout) inflate, adContainer, btnReceive, btnSend, layoutContent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
