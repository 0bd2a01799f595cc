/*
 * Shows storage-analysis rows in a RecyclerView in one of two layouts, fixed by the constructor
 * flag: a category card with icon, count line, progress bar and percentage, or a compact storage
 * row with a color swatch, title and size. onCreateViewHolder inflates the chosen layout and wraps
 * it in the matching holder. A full bind passes the item and the shared click callback to the
 * holder's bind, which itself calls bindStats. When the diff callback reports payload 1, only
 * bindStats runs, so both paths render the numbers through the same code.
 */
package com.zalvenor.kreplacement.ui.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.bumptech.glide.c;
import com.zalvenor.kreplacement.databinding.ItemAnalysisCategoryBinding;
import com.zalvenor.kreplacement.databinding.ItemAnalysisStorageBinding;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import imageloader.Glide;
import imageloader.RequestManager;
import imageloader.RequestManagerImpl;

import app.common.ViewUtils;
import app.fileview.CategoryStats;
import app.filemanage.AnalysisItem;
import app.filemanage.ClickHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import imagerequest.ImageRequest;
import imagerequest.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisStorageAdapter extends ListAdapter {
    /**
     * Callback handed to the holder on every full bind; category cards wrap it together with the
     * item in their click handler.
     */
    public final Function1 clickListener;
    /**
     * Picks the layout for every holder this adapter creates. It is a single flag rather than a
     * view type, so one adapter never mixes the two layouts.
     */
    public final boolean storageLayout;

    public AnalysisStorageAdapter(boolean storageLayout, ClickHandler clickHandler) {
        // The shared diffCallback below decides item identity, content equality and whether a
        // change needs only the stats payload.
        super(diffCallback);
        this.storageLayout = storageLayout;
        this.clickListener = clickHandler;
    }

    @Override
    public AnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Storage layout: the size, title and color-bar children must all exist. The first missing
        // one stops the chain and is reported by the throw below.
        if (this.storageLayout) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analysis_storage, parent, false);
            // i holds the ID currently being looked up, so the exception can name exactly the
            // child that was not found.
            int i = R.id.size;
            TextView size = ViewBindings.findChildViewById(view, R.id.size);
            if (size != null) {
                i = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    i = R.id.view;
                    View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.view);
                    if (viewFindChildViewById != null) {
                        return new AnalysisStorageItemViewHolder(new ItemAnalysisStorageBinding((ConstraintLayout) view, size, title, viewFindChildViewById));
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if R.id.title is absent, i
            // still holds R.id.title and its resource name goes into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // Category layout: count, icon, progress bar, title and percentage text are checked in
        // that order, with i2 tracking the ID the same way.
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analysis_category, parent, false);
        int i2 = R.id.count;
        AppCompatTextView count = ViewBindings.findChildViewById(view2, R.id.count);
        if (count != null) {
            i2 = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view2, R.id.icon);
            if (icon != null) {
                i2 = R.id.progress_bar;
                QMUIProgressBar progressBar = ViewBindings.findChildViewById(view2, R.id.progress_bar);
                if (progressBar != null) {
                    i2 = R.id.title;
                    AppCompatTextView title2 = ViewBindings.findChildViewById(view2, R.id.title);
                    if (title2 != null) {
                        i2 = R.id.tv_pro_value;
                        TextView tvProgressValue = ViewBindings.findChildViewById(view2, R.id.tv_pro_value);
                        if (tvProgressValue != null) {
                            return new AnalysisCategoryItemViewHolder(new ItemAnalysisCategoryBinding((ShapeConstraintLayout) view2, count, icon, progressBar, title2, tvProgressValue));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        AnalysisViewHolder holder = (AnalysisViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payload the base implementation forwards to the two-argument onBindViewHolder,
        // which does the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // DiffUtil may merge several payloads into one list, so each one is handled. Payload 1
        // refreshes only the stats, and any other value falls back to a full rebind through the
        // base method.
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), 1)) {
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                holder.bindStats((AnalysisItem) item);
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnalysisViewHolder holder = (AnalysisViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item and the click callback go to whichever holder type onCreateViewHolder built for
        // this adapter's flag.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((AnalysisItem) item, this.clickListener);
    }

    /**
     * Common base so the adapter can bind either layout without knowing which one was inflated.
     * bind draws the whole row, and bindStats draws only the parts that depend on item.stats.
     */
    public abstract static class AnalysisViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(AnalysisItem item, Function1 onClick);

        public abstract void bindStats(AnalysisItem item);

        public AnalysisViewHolder(View view) {
            super(view);
        }
    }

    public static final class AnalysisCategoryItemViewHolder extends AnalysisViewHolder {
        public final ItemAnalysisCategoryBinding binding;

        public AnalysisCategoryItemViewHolder(ItemAnalysisCategoryBinding itemAnalysisCategoryBinding) {
            super(itemAnalysisCategoryBinding.getRoot());
            this.binding = itemAnalysisCategoryBinding;
        }

        @Override
        public final void bind(AnalysisItem item, Function1 onCategoryItemClick) {
            // Renders the icon, title and stats, then installs the click handler. Calling
            // bindStats here keeps a full bind and a payload bind showing identical numbers.
            Intrinsics.checkNotNullParameter(onCategoryItemClick, "onCategoryItemClick");
            ItemAnalysisCategoryBinding itemAnalysisCategoryBinding = this.binding;
            AppCompatImageView icon = itemAnalysisCategoryBinding.icon;
            Intrinsics.checkNotNullExpressionValue(icon, "icon");
            // Load the category icon asynchronously into the image view
            Integer iconRes = item.iconRes;
            RequestManager requestManager = Glide.with(icon.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(icon.getContext());
            builder.data = iconRes;
            builder.target(icon);
            ImageRequest request = builder.build();
            ((RequestManagerImpl) requestManager).enqueue(request);
            String str = item.title;
            itemAnalysisCategoryBinding.title.setText(str);
            bindStats(item);
            ShapeConstraintLayout root = itemAnalysisCategoryBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // A fresh CategoryClickAction is built on every bind, so a recycled card reports the
            // item it currently shows rather than an earlier one.
            ViewUtils.setSafeClickListener(root, new CategoryClickAction(item, onCategoryItemClick));
        }

        @Override
        public final void bindStats(AnalysisItem item) {
            ItemAnalysisCategoryBinding itemAnalysisCategoryBinding = this.binding;
            TextView textView = itemAnalysisCategoryBinding.count;
            CategoryStats categoryStats = item.stats;
            // The count line is the count, then 个 and '/', then c.u applied to the size; a count
            // of 12 starts as 12个/.
            StringBuilder sb = new StringBuilder();
            sb.append(categoryStats.count);
            sb.append("个");
            sb.append('/');
            sb.append(c.u(categoryStats.size));
            textView.setText(sb.toString());
            TextView textView2 = itemAnalysisCategoryBinding.tvProValue;
            // A recycled holder's percentage starts again at 0.00%.
            textView2.setText("0.00%");
            // A negative count replaces the count line with a zero count, using '|' as the
            // separator.
            if (categoryStats.count < 0) {
                textView2.setText("0.00%");
                itemAnalysisCategoryBinding.count.setText("0个|" + c.u(categoryStats.size));
            }
            // The bar uses integer division and the text uses double. Size 1 of total 3 gives bar
            // 33 and text 33.33%; size 250 of 1000 gives bar 25 and text 25.00%.
            long j = item.totalSize;
            long j2 = j > 0 ? (categoryStats.size * 100) / j : 0L;
            QMUIProgressBar qMUIProgressBar = itemAnalysisCategoryBinding.progressBar;
            qMUIProgressBar.setProgress((int) j2);
            // With a total of zero or less there is no division: the bar is set to 0 and the text
            // keeps the 0.00% set above.
            if (j > 0) {
                String str = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((double) (categoryStats.size * 100)) / j)}, 1));
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                textView2.setText(str + "%");
            }
        }
    }

    public static final class AnalysisStorageItemViewHolder extends AnalysisViewHolder {
        public final ItemAnalysisStorageBinding binding;

        public AnalysisStorageItemViewHolder(ItemAnalysisStorageBinding itemAnalysisStorageBinding) {
            super(itemAnalysisStorageBinding.getRoot());
            this.binding = itemAnalysisStorageBinding;
        }

        @Override
        public final void bind(AnalysisItem item, Function1 onCategoryItemClick) {
            Intrinsics.checkNotNullParameter(onCategoryItemClick, "onCategoryItemClick");
            ItemAnalysisStorageBinding itemAnalysisStorageBinding = this.binding;
            View view = itemAnalysisStorageBinding.view;
            Context context = itemAnalysisStorageBinding.getRoot().getContext();
            int i = item.colorRes;
            view.setBackgroundColor(context.getColor(i));
            String str = item.name;
            itemAnalysisStorageBinding.title.setText(str);
            bindStats(item);
        }

        @Override
        public final void bindStats(AnalysisItem item) {
            // The size text is the only stats-dependent view in this layout, so a payload-1 rebind
            // touches just this label.
            this.binding.size.setText(c.u(item.stats.size));
        }
    }

    // Payload 1 marks a change that only needs the stats rebound
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            AnalysisItem oldItem = (AnalysisItem) oldObject;
            AnalysisItem newItem = (AnalysisItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            AnalysisItem oldItem = (AnalysisItem) oldObject;
            AnalysisItem newItem = (AnalysisItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public Object getChangePayload(Object oldObject, Object newObject) {
            AnalysisItem oldItem = (AnalysisItem) oldObject;
            AnalysisItem newItem = (AnalysisItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.stats.count != newItem.stats.count ? 1 : null;
        }
    };
}
