/*
 * Shows transfer result rows through ListAdapter, which diffs each submitted list and updates only
 * the rows that changed. Rows are matched by type and compared with equals. addResults builds a
 * new list from the old items plus the new ones and stores it in items. It then launches
 * ResultListSubmitter on the main dispatcher.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.csszy.swapout.R;

import java.util.ArrayList;
import java.util.List;

import app.bean.ResultBean;
import app.transfer.tasks.ResultListSubmitter;
import kotlinx.coroutines.Dispatchers;
import util.CoroutineUtils;

/**
 * The result rows of a finished or stopped transfer: one row per type, "count/total". mode is the
 * screen's 0..3 (export, import, send, receive).
 */
public final class TransferResultAdapter extends ListAdapter<ResultBean, TransferResultAdapter.ResultViewHolder> {

    public static final DiffUtil.ItemCallback<ResultBean> diffCallback = new DiffUtil.ItemCallback<ResultBean>() {
        @Override
        public boolean areItemsTheSame(ResultBean oldItem, ResultBean newItem) {
            // The same type means the same row, so a type whose count changes keeps its row and is
            // rebound in place.
            return oldItem.type == newItem.type;
        }

        @Override
        public boolean areContentsTheSame(ResultBean oldItem, ResultBean newItem) {
            // Decides whether a matched row is rebound, so it depends on ResultBean.equals.
            return oldItem.equals(newItem);
        }
    };

    public final int mode;

    /** The rows shown; replaced (not changed in place) on every addResults. */
    public List<ResultBean> items = new ArrayList<>();

    public TransferResultAdapter(int mode) {
        super(diffCallback);
        this.mode = mode;
    }

    /** Appends rows and shows the whole list on the main thread. */
    public final void addResults(List<ResultBean> results) {
        // A new list every time, because ListAdapter ignores a submitted list that is the same
        // instance it already holds. For example, items [A] plus results [B] gives a new [A, B].
        ArrayList<ResultBean> next = new ArrayList<>(items);
        next.addAll(results);
        items = next;
        // The submission runs on the main dispatcher, whatever thread called addResults.
        com.bumptech.glide.e_2.x(CoroutineUtils.getScope(Dispatchers.getMain()), null, null, new ResultListSubmitter(this, null), 3);
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView type;
        public final TextView count;

        public ResultViewHolder(View view) {
            super(view);
            type = view.findViewById(R.id.type);
            count = view.findViewById(R.id.count);
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // getItem reads the list ListAdapter currently shows, which can lag behind items until the
        // diff finishes.
        ResultBean bean = getItem(position);
        holder.type.setText(bean.name);
        // A count of 3 with a total of 5 shows "3/5".
        holder.count.setText(bean.count + "/" + bean.total);
    }
}
