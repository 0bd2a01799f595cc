/*
 * Supplies a RecyclerView with exactly one placeholder row: onCreateViewHolder inflates item_empty
 * and wraps it in a binding held by EmptyAdViewHolder, and onBindViewHolder writes a fixed title
 * into that row. The item count never depends on any data.
 */
package com.zalvenor.kreplacement.ui.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.ItemEmptyBinding;
import com.csszy.swapout.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the binding so that binding can reach emptyTitle without another view lookup.
     */
    public static final class EmptyAdViewHolder extends RecyclerView.ViewHolder {
        public final ItemEmptyBinding binding;

        public EmptyAdViewHolder(ItemEmptyBinding itemEmptyBinding) {
            super(itemEmptyBinding.root);
            this.binding = itemEmptyBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmptyAdViewHolder holder = (EmptyAdViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.binding.emptyTitle.setText("暂无文件传输记录");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty, viewGroup, false);
        // missingId is moved forward before each lookup, so a failed lookup names the first view
        // absent from item_empty; e.g. if only the title is found, the exception names
        // image_empty.
        int missingId = R.id.empty_title;
        AppCompatTextView emptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.empty_title);
        if (emptyTitle != null) {
            missingId = R.id.image_empty;
            // image_empty is only checked for presence; the binding keeps just the root and the
            // title.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_empty)) != null) {
                ItemEmptyBinding binding = new ItemEmptyBinding((ConstraintLayout) inflate, emptyTitle);
                return new EmptyAdViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        // Constant 1, so the placeholder row is shown whenever this adapter is attached.
        return 1;
    }
}
