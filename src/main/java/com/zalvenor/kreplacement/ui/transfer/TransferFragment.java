/*
 * Builds the transfer home screen. inflateBinding checks that the layout has every required view
 * and keeps five of them. initViews sets the content padding and wires the receive, send and
 * record buttons to click handlers. initData starts TransferFragmentLifecycleCollector in the view
 * lifecycle's scope, and onFirstResume loads an ad into the ad container. initViews and
 * onFirstResume read this.binding, so they depend on the binding being in place.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.ad.init.AdLoader;
import app.common.ViewUtils;
import app.permission.FragmentArgs;
import app.permission.FragmentViewModelFactory;
import app.transfer.tasks.TransferClickLambda;
import app.transfer.tasks.TransferFragmentLifecycleCollector;
import app.transfer.tasks.TransferTabLambda;

import com.allen.library.shape.ShapeConstraintLayout;
import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.FragmentTransferBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.csszy.swapout.R;

import util.CoroutineUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class TransferFragment extends BaseFragment<FragmentTransferBinding> {
    /**
     * The view model is built on the first getValue. NONE mode adds no locking, so that first
     * access must not race across threads.
     */
    public final Lazy viewModel = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentArgs(this, 22), 22));

    @Override
    public final FragmentTransferBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_transfer, viewGroup, false);
        // i always holds the id being checked, so the exception names the first missing view. Any
        // missing view fails inflation instead of producing a partial binding.
        int i = R.id.ad_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (cardView != null) {
            i = R.id.btn_back;
            // Views that are only checked, such as btn_back, the icons and the text views, are not
            // kept. Only ad_container, the two buttons and layout_content go into the binding,
            // together with the root.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_back)) != null) {
                i = R.id.btn_receive;
                ShapeConstraintLayout btnReceive = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_receive);
                if (btnReceive != null) {
                    i = R.id.btn_send;
                    ShapeConstraintLayout btnSend = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_send);
                    if (btnSend != null) {
                        i = R.id.btn_transfer_record;
                        // btn_transfer_record is checked here but has no binding field, so
                        // initViews has to fetch it again.
                        if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_transfer_record)) != null) {
                            i = R.id.iv_1;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_1)) != null) {
                                i = R.id.iv_2;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_2)) != null) {
                                    i = R.id.iv_3;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_3)) != null) {
                                        i = R.id.layout_content;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.layout_content);
                                        if (nestedScrollView != null) {
                                            i = R.id.ll_receive;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_receive)) != null) {
                                                i = R.id.ll_send;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_send)) != null) {
                                                    i = R.id.ll_transfer_record;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_transfer_record)) != null) {
                                                        i = R.id.text1;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text1)) != null) {
                                                            i = R.id.text2;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text2)) != null) {
                                                                i = R.id.text3;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text3)) != null) {
                                                                    i = R.id.text4;
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text4)) != null) {
                                                                        i = R.id.text_title;
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_title)) != null) {
                                                                            i = R.id.top_bar_layout;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar_layout)) != null) {
                                                                                i = R.id.tv_receive;
                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_receive)) != null) {
                                                                                    i = R.id.tv_send;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_send)) != null) {
                                                                                        i = R.id.tv_transfer_record;
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_transfer_record)) != null) {
                                                                                            // The root is cast to ConstraintLayout, so
                                                                                            // fragment_transfer's root view must be one.
                                                                                            return new FragmentTransferBinding((ConstraintLayout) inflate, cardView, btnReceive, btnSend, nestedScrollView);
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
        // getResourceName turns the recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        View layoutContent = ((FragmentTransferBinding) this.binding).layoutContent;
        Intrinsics.checkNotNullExpressionValue(layoutContent, "layoutContent");
        // requireContext throws if the fragment is not attached, so initViews must run while the
        // fragment is attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Only the top padding is replaced, with the default spacing for this context; left, right
        // and bottom keep their layout values.
        int topPadding = ViewUtils.getDefaultSpacing(context);
        layoutContent.setPadding(layoutContent.getPaddingLeft(), topPadding, layoutContent.getPaddingRight(), layoutContent.getPaddingBottom());
        ShapeConstraintLayout btnReceive = ((FragmentTransferBinding) this.binding).btnReceive;
        Intrinsics.checkNotNullExpressionValue(btnReceive, "btnReceive");
        // Receive uses setThrottledClick and send uses setThrottledLayoutClick. Each gets its own
        // TransferTabLambda and TransferClickLambda, with index 0 for receive and 1 for send;
        // index 2 goes to the record button.
        BaseFragment.setThrottledClick(this, btnReceive, new TransferTabLambda(this, 0), false, new TransferClickLambda(this, 0));
        ShapeConstraintLayout btnSend = ((FragmentTransferBinding) this.binding).btnSend;
        Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
        BaseFragment.setThrottledLayoutClick(this, btnSend, new TransferTabLambda(this, 1), false, new TransferClickLambda(this, 1));
        // The record button is found from the root at run time because the binding has no field
        // for it. inflateBinding has already required it, so the null check only guards against a
        // view tree that lacks it.
        View findViewById = ((FragmentTransferBinding) this.binding).rootView.findViewById(R.id.btn_transfer_record);
        if (findViewById != null) {
            CoroutineUtils.setSafeClickListener(findViewById, new TransferClickLambda(this, 2));
        }
    }

    @Override
    public void initData() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The scope belongs to the view's lifecycle, not the fragment's, so it is cancelled when
        // the view is destroyed.
        e_2.x(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new TransferFragmentLifecycleCollector(this, null), 3);
    }

    @Override
    public final void onFirstResume() {
        // requireActivity throws if the fragment is detached, so the ad loads only while an
        // activity is present.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        CardView cardView = ((FragmentTransferBinding) this.binding).adContainer;
        Intrinsics.checkNotNullExpressionValue(cardView, "adContainer");
        // The ad is loaded into adContainer with the activity from onFirstResume, not during
        // initViews.
        AdLoader.load(requireActivity, cardView);
    }
}
