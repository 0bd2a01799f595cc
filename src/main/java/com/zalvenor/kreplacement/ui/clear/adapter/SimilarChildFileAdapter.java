/*
 * Binds one file per row inside a duplicate-file group: name, size and a selector whose selected
 * state mirrors the model flag. SimilarFileAdapter creates this adapter for each group and
 * registers the click listener on the selector, so this class only renders state.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.FileInformationModel;
import com.csszy.swapout.R;

import java.util.List;

public final class SimilarChildFileAdapter extends BaseQuickAdapter<FileInformationModel, BaseViewHolder> {
    public SimilarChildFileAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, FileInformationModel fileInformationModel) {
        baseViewHolder.setText(R.id.tv_name, fileInformationModel.getFileName());
        baseViewHolder.setText(R.id.tv_size, fileInformationModel.getFileSize());
        ((ImageView) baseViewHolder.itemView.findViewById(R.id.iv_selector)).setSelected(fileInformationModel.isSelect());
    }
}
