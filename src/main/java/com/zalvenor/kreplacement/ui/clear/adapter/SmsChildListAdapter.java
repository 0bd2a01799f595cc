/*
 * Binds one message row with its content, its date string shown exactly as stored, and a select
 * icon that follows the model flag. Unlike SimilarSmsItemAdapter, no date parsing happens here.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.SmsChildModel;
import com.csszy.swapout.R;

import java.util.List;

public final class SmsChildListAdapter extends BaseQuickAdapter<SmsChildModel, BaseViewHolder> {
    public SmsChildListAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, SmsChildModel smsChildModel) {
        baseViewHolder.setText(R.id.item_tv_content, smsChildModel.getSmsContent());
        baseViewHolder.setText(R.id.item_tv_time, smsChildModel.getSmsDate());
        // Setting the icon in both branches keeps a recycled row from showing the state of the
        // item it last held.
        if (smsChildModel.isSelected()) {
            ((ImageView) baseViewHolder.getView(R.id.but_select)).setImageResource(R.drawable.icon_auth_select);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.but_select)).setImageResource(R.drawable.icon_auth_unselect);
        }
    }
}
