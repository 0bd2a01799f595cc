/*
 * Shows one row per transfer category in a RecyclerView, each with a name, a done/total count and
 * a progress bar. Rows come in through setList, which fills itemList and submits a copy. Counts
 * and progress come in through submitTotal and submitProgress, which pass updater blocks to e_2.x
 * with a main-dispatcher scope. Each row looks up its done count in progressList, which all rows
 * share, using the bean's type. A bind with payload 101 reruns only bindItem, so progress updates
 * leave the row name and the bar's enabled state alone.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ItemTransferBinding;
import com.csszy.swapout.R;

import app.bean.DownloadBean;
import app.common.ViewUtils;
import app.transfer.tasks.AdapterListUpdater;
import app.transfer.tasks.TransferCategoryUpdater;

import util.CoroutineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class TransferAdapter extends ListAdapter {
    /**
     * Two rows count as the same item when their names match, so names must be unique within a
     * list. A row counts as unchanged only when the whole beans are equal, and that decides
     * whether a matched row is rebound.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            DownloadBean oldBean = (DownloadBean) oldItem;
            DownloadBean newBean = (DownloadBean) newItem;
            return Intrinsics.areEqual(oldBean, newBean);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            DownloadBean oldBean = (DownloadBean) oldItem;
            DownloadBean newBean = (DownloadBean) newItem;
            return Intrinsics.areEqual(oldBean.name, newBean.name);
        }
    };
    /**
     * Rows last given to setList. getCategoryList returns this same instance, so edits made
     * through it show only after invoke submits a copy.
     */
    public final ArrayList itemList;
    /**
     * Done counts by slot: six slots, all starting at 0. bindItem reads the slot equal to the
     * bean's type, or slot 4 for type 8 and slot 5 for type 4, so every bean's type must map to an
     * index from 0 to 5.
     */
    public final ArrayList progressList;

    /** Rows marked as selected; the refresh task reads it before rebinding every row. */
    public final ArrayList selectedList = new ArrayList();

    public TransferAdapter() {
        super(diffCallback);
        this.itemList = new ArrayList();
        this.progressList = CoroutineUtils.arrayListOf(new Integer[]{0, 0, 0, 0, 0, 0});
    }

    /**
     * Keeps the inflated row binding so each bind reaches the row's views without looking them up
     * again.
     */
    public static final class TransferItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemTransferBinding binding;

        public TransferItemViewHolder(ItemTransferBinding itemTransferBinding) {
            super(itemTransferBinding.rootView);
            this.binding = itemTransferBinding;
        }

        /**
         * Fills the count, progress bar and finish views from the done count in progressList and
         * the bean's total.
         */
        public final void bindItem(DownloadBean downloadBean, ArrayList progressList) {
            Intrinsics.checkNotNullParameter(progressList, "progressList");
            ArrayList progressValues = progressList;
            int type = downloadBean.type;
            // Types 8 and 4 keep their progress in slots 4 and 5.
            int index = type;
            if (type == 8) {
                index = 4;
            } else if (type == 4) {
                index = 5;
            }
            // For example, a type-8 bean reads progressList.get(4) and a type-2 bean reads get(2).
            int intValue = ((Number) progressValues.get(index)).intValue();
            ItemTransferBinding itemTransferBinding = this.binding;
            AppCompatTextView countView = itemTransferBinding.count;
            int done = intValue;
            int total = downloadBean.total;
            countView.setText(done + "/" + total + "项");
            ProgressBar progressBar = itemTransferBinding.sbDownload;
            Intrinsics.checkNotNullExpressionValue(progressBar, "sbDownload");
            // With a total of 0 the division is skipped and the bar shows 0. Otherwise, for done 3
            // and total 8, 3/8*100 = 37.5 is truncated to 37 before e_2.f is applied with 100.
            boolean isEmpty = total == 0;
            int percent = 0;
            if (!isEmpty) {
                percent = e_2.f((int) (((double) done / (double) total) * 100), 100);
            }
            progressBar.setProgress(percent);
            AppCompatImageView finishView = itemTransferBinding.finishView;
            Intrinsics.checkNotNullExpressionValue(finishView, "finishView");
            if (done == total) {
                ViewUtils.setVisible(finishView);
            } else {
                // 4 is View.INVISIBLE, so the finish mark of an unfinished row still keeps its
                // space in the layout.
                finishView.setVisibility(4);
            }
            // When done equals total, including 0 of 0, the bar and count are hidden and the tip
            // shows the same count. Any other case shows the bar and count again and hides the
            // tip, which restores a reused row that was last bound as finished.
            if (done == total) {
                Intrinsics.checkNotNullExpressionValue(progressBar, "sbDownload");
                ViewUtils.setGone(progressBar);
                AppCompatTextView countView2 = itemTransferBinding.count;
                Intrinsics.checkNotNullExpressionValue(countView2, "count");
                ViewUtils.setGone(countView2);
                itemTransferBinding.tip.setText(done + "/" + total + "项");
                AppCompatTextView tipView = itemTransferBinding.tip;
                Intrinsics.checkNotNullExpressionValue(tipView, "tip");
                ViewUtils.setVisible(tipView);
            } else {
                ViewUtils.setVisible(progressBar);
                ViewUtils.setVisible(itemTransferBinding.count);
                ViewUtils.setGone(itemTransferBinding.tip);
            }
        }
    }

    /** The category rows, as the counters name them: the same list as itemList. */
    public final ArrayList getCategoryList() {
        return this.itemList;
    }

    /** Replaces the rows with list and shows them. */
    public final void setList(List list) {
        this.itemList.clear();
        this.itemList.addAll(list);
        // The adapter receives a new copy of the argument, so later changes to list or to itemList
        // do not reach the adapter's current list.
        submitList(new ArrayList(list));
    }

    /** Shows the rows of itemList (a copy, so the list differ sees a new list). */
    public final void invoke() {
        submitList(new ArrayList(this.itemList));
    }

    public final void submitTotal(List totalList) {
        Intrinsics.checkNotNullParameter(totalList, "totalList");
        // An empty totalList returns here, and no updater is started.
        if (totalList.isEmpty()) {
            return;
        }
        e_2.x(CoroutineUtils.getScope(Dispatchers.getMain()), null, null, new TransferCategoryUpdater(this, totalList).asBlock(), 3);
    }

    public final void submitProgress(List list, List progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        e_2.x(CoroutineUtils.getScope(Dispatchers.getMain()), null, null, new AdapterListUpdater(this, list, progress).asBlock(), 3);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A position whose item is null is left unbound.
        if (((DownloadBean) getItem(i)) != null) {
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            DownloadBean downloadBean = (DownloadBean) item;
            TransferItemViewHolder transferItemViewHolder = (TransferItemViewHolder) viewHolder;
            ItemTransferBinding itemTransferBinding = transferItemViewHolder.binding;
            itemTransferBinding.type.setText(downloadBean.name);
            // The seek bar is disabled so the user cannot drag it; it only displays progress.
            itemTransferBinding.sbDownload.setEnabled(false);
            transferItemViewHolder.bindItem(downloadBean, this.progressList);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, i, list);
            return;
        }
        DownloadBean downloadBean = (DownloadBean) getItem(i);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Payload 101 only refreshes the progress views.
            if (Intrinsics.areEqual(it.next(), 101)) {
                TransferItemViewHolder transferItemViewHolder = (TransferItemViewHolder) viewHolder;
                Intrinsics.checkNotNull(downloadBean);
                transferItemViewHolder.bindItem(downloadBean, this.progressList);
                continue;
            }
            // Any payload other than 101 hands the whole list to super, whose default performs a
            // full rebind through the two-argument method.
            super.onBindViewHolder(viewHolder, i, list);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transfer, viewGroup, false);
        // missingId is moved to each id before that id is looked up, so the exception names the
        // first view the layout lacks.
        int missingId = R.id.count;
        AppCompatTextView countView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.count);
        if (countView != null) {
            missingId = R.id.err_view;
            AppCompatImageView errView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.err_view);
            if (errView != null) {
                missingId = R.id.finish_view;
                AppCompatImageView finishView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.finish_view);
                if (finishView != null) {
                    missingId = R.id.sb_download;
                    AppCompatSeekBar progressBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.sb_download);
                    if (progressBar != null) {
                        missingId = R.id.tip;
                        AppCompatTextView tipView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tip);
                        if (tipView != null) {
                            missingId = R.id.type;
                            AppCompatTextView typeView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.type);
                            if (typeView != null) {
                                // The root is cast to ConstraintLayout, so item_transfer's root
                                // view must be one.
                                return new TransferItemViewHolder(new ItemTransferBinding((ConstraintLayout) inflate, countView, errView, finishView, progressBar, tipView, typeView));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
