/*
 * Binds one sender group of similar messages per row: the phone, a selection summary, group and
 * expand markers, and a nested list of that sender's messages through SimilarSmsItemAdapter. The
 * nested list is rebuilt on every bind and is shown or hidden from the group's expand flag. The
 * two public methods set every child's selected flag in one group and notify that row, so the next
 * bind redraws the children from the updated models.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.camera.core.processing.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.zalvenor.kreplacement.entity.SimilarFatherSmsModel;
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity;
import com.csszy.swapout.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SimilarSmsAdapter extends BaseQuickAdapter<SimilarFatherSmsModel, BaseViewHolder> {
    public final CommonSmsListActivity activity;

    public SimilarSmsAdapter(ArrayList arrayList, CommonSmsListActivity commonSmsListActivity) {
        super(R.layout.item_similar_sms, arrayList);
        this.activity = commonSmsListActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, SimilarFatherSmsModel similarFatherSmsModel) {
        baseViewHolder.setText(R.id.phone, similarFatherSmsModel.getPhone());
        baseViewHolder.setText(R.id.tv_select_all, similarFatherSmsModel.isSelectedNum());
        ((ImageView) baseViewHolder.itemView.findViewById(R.id.iv_select)).setSelected(similarFatherSmsModel.isSelected());
        ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_switch);
        // The expand state is written to the switch icon first and read back below to choose
        // visibility, so the two always agree.
        imageView.setSelected(similarFatherSmsModel.isExpand());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.rcv_sms);
        List<CommonSmsChildModel> mList = similarFatherSmsModel.getMList();
        BaseQuickAdapter simModel = new SimilarSmsItemAdapter(R.layout.item_sms_child_list, mList);
        recyclerView.setAdapter(simModel);
        OnItemChildClickListener onItemClick = new g_2(2, similarFatherSmsModel, simModel, this);
        simModel.addChildClickViewIds(R.id.but_select);
        simModel.setOnItemChildClickListener(onItemClick);
        if (imageView.isSelected()) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed group takes no space.
            recyclerView.setVisibility(0);
        } else {
            recyclerView.setVisibility(8);
        }
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * position must be a valid index into getData(), or the list access throws; an empty child
     * list sends no notification. notifyItemChanged runs once per child for the same row, and only
     * child flags change here, so the group's own marker and summary show whatever its getters
     * return.
     */
    public final void deselectAllChildren(int position) {
        Iterator<CommonSmsChildModel> it = getData().get(position).getMList().iterator();
        while (it.hasNext()) {
            it.next().setSelected(false);
            notifyItemChanged(position);
        }
    }

    /**
     * Mirrors deselectAllChildren with the flag set to true.
     */
    public final void selectAllChildren(int position) {
        Iterator<CommonSmsChildModel> it = getData().get(position).getMList().iterator();
        while (it.hasNext()) {
            it.next().setSelected(true);
            notifyItemChanged(position);
        }
    }
}
