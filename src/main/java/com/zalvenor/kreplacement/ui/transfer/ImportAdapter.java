/*
 * Binds one summary row for each ImportBean in the static dataList. Each row shows the bean's
 * icon, name, count and size, and gets a click handler built from the bean and the screen's
 * listener. The row count always follows dataList's current size. Because the list is static,
 * every adapter instance shows the same rows, and a change to it shows only after the adapter is
 * notified.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.csszy.swapout.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bean.ImportBean;
import detail.ImportDetailListener;

/**
 * The import summary rows: icon, type title, "N项" and total size. ImportSummaryBuilder fills the
 * shared dataList; titles and iconResIds follow the type order 0, 1, 2, 3, 8, 4.
 */
public final class ImportAdapter extends RecyclerView.Adapter<ImportAdapter.ImportViewHolder> {

    /** A row's click opens its type's folder through this screen. */
    public final ImportDetailListener listener;

    public ImportAdapter(ImportDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Static, so its contents outlive any one screen and are shared by every adapter.
     */
    public static final List<ImportBean> dataList = new ArrayList<>();

    public static final List<String> titles = Arrays.asList("应用程序", "图片", "视频", "音乐", "文档", "联系人");

    public static final List<Integer> iconResIds = Arrays.asList(R.drawable.ic_import_app, R.drawable.ic_import_image,
            R.drawable.ic_import_video, R.drawable.ic_import_music, R.drawable.ic_import_document, R.drawable.ic_import_contact);

    public static final class ImportViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView count;
        public final TextView size;

        public ImportViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            count = view.findViewById(R.id.tv_count);
            size = view.findViewById(R.id.tv_size);
        }
    }

    @Override
    public ImportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new ImportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_import, parent, false));
    }

    @Override
    public void onBindViewHolder(ImportViewHolder holder, int position) {
        ImportBean bean = dataList.get(position);
        holder.icon.setImageResource(bean.res);
        holder.name.setText(bean.name);
        holder.count.setText(bean.count);
        holder.size.setText(bean.size);
        // A new handler is made on every bind, so a recycled row's click opens the bean now shown
        // in it rather than an earlier one.
        OpenFolderClickHandler onClick = new OpenFolderClickHandler(bean, listener);
        holder.itemView.setOnClickListener(onClick::invoke);
    }

    @Override
    public int getItemCount() {
        // Read live from the static list, so an empty list gives no rows.
        return dataList.size();
    }
}
