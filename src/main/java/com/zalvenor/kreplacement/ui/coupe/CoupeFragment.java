/*
 * Shows a screen of five tappable cards and an ad slot. inflateBinding inflates the layout and
 * checks that every required child view exists before building the binding, failing with the first
 * missing id. initViews gives each of the five cards its own ClickListener, told apart by index 0
 * to 4. onFirstResume loads an ad into adContainer using the host activity.
 */
package com.zalvenor.kreplacement.ui.coupe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.zalvenor.kreplacement.databinding.FragmentCoupeBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.csszy.swapout.R;

import app.ad.init.AdLoader;
import app.common.ViewUtils;

import clicks.ClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CoupeFragment extends BaseFragment<FragmentCoupeBinding> {
    @Override
    public final void onFirstResume() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while it is hosted.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FrameLayout adContainer = ((FragmentCoupeBinding) binding).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // The binding has to be inflated already, because the ad is loaded into the binding's
        // container.
        AdLoader.loadAd(activity, adContainer);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        ShapeConstraintLayout shapeConstraintLayout = ((FragmentCoupeBinding) binding).clCoupe;
        Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout, "clCoupe");
        // The int passed to ClickListener tells which card was tapped: 0 for clCoupe, then 1 to 4
        // for clCoupe2 to clCoupe5. Changing the order or the numbers changes which action each
        // card runs.
        ViewUtils.setSafeClickListener(shapeConstraintLayout, (ClickListener) new ClickListener(this, 0));

        ShapeConstraintLayout shapeConstraintLayout2 = ((FragmentCoupeBinding) binding).clCoupe2;
        Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout2, "clCoupe2");
        ViewUtils.setSafeClickListener(shapeConstraintLayout2, (ClickListener) new ClickListener(this, 1));

        ShapeConstraintLayout shapeConstraintLayout3 = ((FragmentCoupeBinding) binding).clCoupe3;
        Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout3, "clCoupe3");
        ViewUtils.setSafeClickListener(shapeConstraintLayout3, (ClickListener) new ClickListener(this, 2));

        ShapeConstraintLayout shapeConstraintLayout4 = ((FragmentCoupeBinding) binding).clCoupe4;
        Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout4, "clCoupe4");
        ViewUtils.setSafeClickListener(shapeConstraintLayout4, (ClickListener) new ClickListener(this, 3));

        ShapeConstraintLayout shapeConstraintLayout5 = ((FragmentCoupeBinding) binding).clCoupe5;
        Intrinsics.checkNotNullExpressionValue(shapeConstraintLayout5, "clCoupe5");
        ViewUtils.setSafeClickListener(shapeConstraintLayout5, (ClickListener) new ClickListener(this, 4));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned view is not yet in container; the fragment
        // machinery attaches it later.
        View inflate = inflater.inflate(R.layout.fragment_coupe, container, false);

        // id is updated before each lookup, so the failure path reports the view that was missing;
        // if cl_coupe3 is absent, the exception names cl_coupe3 and no later view is checked.
        int id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(
                inflate,
                id
        );
        if (adContainer != null) {
            id = R.id.cl_coupe;
            ShapeConstraintLayout clCoupe = (ShapeConstraintLayout) ViewBindings.findChildViewById(
                    inflate,
                    id
            );
            if (clCoupe != null) {
                id = R.id.cl_coupe2;
                ShapeConstraintLayout clCoupe2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                if (clCoupe2 != null) {
                    id = R.id.cl_coupe3;
                    ShapeConstraintLayout clCoupe3 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                    if (clCoupe3 != null) {
                        id = R.id.cl_coupe4;
                        ShapeConstraintLayout clCoupe4 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                        if (clCoupe4 != null) {
                            id = R.id.cl_coupe5;
                            ShapeConstraintLayout clCoupe5 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                            if (clCoupe5 != null) {
                                // cl_top, the five image views and the five text views must exist
                                // but are not stored, so the binding exposes only the ad container
                                // and the five cards.
                                id = R.id.cl_top;
                                if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = R.id.iv_coupe;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                        id = R.id.iv_coupe2;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                            id = R.id.iv_coupe3;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                id = R.id.iv_coupe4;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                    id = R.id.iv_coupe5;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                        id = R.id.tv_coupe;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                            id = R.id.tv_coupe2;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                id = R.id.tv_coupe3;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                    id = R.id.tv_coupe4;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                        id = R.id.tv_coupe5;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's top-level view must be one or this throws
                                                                            // ClassCastException.
                                                                            return new FragmentCoupeBinding((ConstraintLayout) inflate,
                                                                                    adContainer, clCoupe, clCoupe2, clCoupe3,
                                                                                    clCoupe4, clCoupe5);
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

        // Reached only when a lookup returned null; id still holds that view's id, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
