/*
 * Shows one row that hosts an ad: onCreateViewHolder inflates item_ad_container and keeps its
 * CardView in FeedAdViewHolder, and onBindViewHolder hands the stored activity and that card to
 * AdLoader.loadAd. The activity given to the constructor is kept for the adapter's lifetime and
 * reused on every bind.
 */
package com.zalvenor.kreplacement.ui.record;

import app.ad.init.AdLoader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.ItemAdContainerBinding;
import com.csszy.swapout.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedAdAdapter extends RecyclerView.Adapter {
    /**
     * Passed to AdLoader on each bind; the adapter holds this reference for as long as it lives.
     */
    public final Activity activity;

    public FeedAdAdapter(FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
    }

    public static final class FeedAdViewHolder extends RecyclerView.ViewHolder {
        public final ItemAdContainerBinding binding;

        public FeedAdViewHolder(ItemAdContainerBinding itemAdContainerBinding) {
            super(itemAdContainerBinding.root);
            this.binding = itemAdContainerBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedAdViewHolder holder = (FeedAdViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each time RecyclerView binds this row, loadAd is called again for the same card, so a
        // rebind means a new load request.
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        CardView adContainer = holder.binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdLoader.loadAd(activity, adContainer);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ad_container, viewGroup, false);
        // Only ad_container is required; if it is absent the exception names it.
        int missingId = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (adContainer != null) {
            ItemAdContainerBinding binding = new ItemAdContainerBinding((ConstraintLayout) inflate, adContainer);
            return new FeedAdViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        // Always a single ad row.
        return 1;
    }
}
