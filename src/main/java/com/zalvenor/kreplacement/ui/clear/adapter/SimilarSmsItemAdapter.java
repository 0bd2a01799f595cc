/*
 * Binds one message row inside a sender group: the content, the date as month and day, and a
 * select icon chosen from the model flag.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.csszy.swapout.R;

import java.util.List;

import dateutil.DateFormatUtil;

public final class SimilarSmsItemAdapter extends BaseQuickAdapter<CommonSmsChildModel, BaseViewHolder> {
    public SimilarSmsItemAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, CommonSmsChildModel commonSmsChildModel) {
        baseViewHolder.setText(R.id.item_tv_content, commonSmsChildModel.getSmsContent());
        // The stored date is a string parsed with Long.parseLong, so a non-numeric value throws
        // NumberFormatException during bind.
        baseViewHolder.setText(R.id.item_tv_time, DateFormatUtil.format(Long.parseLong(commonSmsChildModel.getSmsDate()), "MM月dd日"));
        // Both branches set an icon because a recycled row would otherwise keep the previous row's
        // icon.
        if (commonSmsChildModel.isSelected()) {
            ((ImageView) baseViewHolder.getView(R.id.but_select)).setImageResource(R.drawable.icon_auth_select);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.but_select)).setImageResource(R.drawable.icon_auth_unselect);
        }
    }
}
