/*
 * Binds one group of duplicate files per row: a header with the number of files and the group's
 * size, and a nested RecyclerView that lists each file through a new SimilarChildFileAdapter. On
 * every bind the child adapter is rebuilt over the group's own list. Clicks on a child's selector
 * go to a g_2 listener built from a code, the group model, the child adapter and this adapter.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.content.Context;

import androidx.camera.core.processing.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.FatherFileModel;
import com.zalvenor.kreplacement.entity.FileInformationModel;
import com.zalvenor.kreplacement.ui.clear.RepeatBixFileClearActivity;
import com.csszy.swapout.R;

import java.util.ArrayList;
import java.util.List;

public final class SimilarFileAdapter extends BaseQuickAdapter<FatherFileModel, BaseViewHolder> {
    public final RepeatBixFileClearActivity activity;

    public SimilarFileAdapter(ArrayList arrayList, RepeatBixFileClearActivity repeatBixFileClearActivity) {
        super(R.layout.item_repeat_file, arrayList);
        this.activity = repeatBixFileClearActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, FatherFileModel fatherFileModel) {
        // With three files and a size string of 2 MB, the header reads 3, then the fixed label,
        // then (2 MB).
        baseViewHolder.setText(R.id.tv_repeat, fatherFileModel.getMList().size() + "个重复文件(" + fatherFileModel.getFileSize() + ")");
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.rcv_child);
        List<FileInformationModel> mList = fatherFileModel.getMList();
        BaseQuickAdapter simModel = new SimilarChildFileAdapter(R.layout.item_repeat_child_file, mList);
        recyclerView.setAdapter(simModel);
        OnItemChildClickListener onItemClick = new g_2(1, fatherFileModel, simModel, this);
        // Only the selector view is registered, so taps elsewhere in a child row do not reach the
        // listener.
        simModel.addChildClickViewIds(R.id.iv_selector);
        simModel.setOnItemChildClickListener(onItemClick);
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
