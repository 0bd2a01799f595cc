/*
 * Binds one message category per row: its icon resource, its name, its message count with a fixed
 * suffix, and a selection state that drives three views together. The selection flag picks the
 * extra text view's visibility, one of two count colours and the selected or unselected icon.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.SmsInfoModel;
import com.csszy.swapout.R;

import java.util.List;

import app.common.ViewUtils;

public final class SmsDataAdapter extends BaseQuickAdapter<SmsInfoModel, BaseViewHolder> {
    public SmsDataAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, SmsInfoModel smsInfoModel) {
        ((ImageView) baseViewHolder.itemView.findViewById(R.id.item_iv_sms)).setImageResource(smsInfoModel.getSmsIcon());
        baseViewHolder.setText(R.id.item_tv_title, smsInfoModel.getSmsName());
        // The count is the size of the category's message list, so an empty list shows 0 with the
        // suffix.
        baseViewHolder.setText(R.id.tv_select_size, smsInfoModel.getSmsList().size() + "条");
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_select_visity);
        // Every view touched in one branch is reset in the other, since recycled rows otherwise
        // keep the previous category's state.
        if (smsInfoModel.isSelected()) {
            ViewUtils.setVisible(textView);
            ((TextView) baseViewHolder.getView(R.id.tv_select_size)).setTextColor(Color.parseColor("#252525"));
            ((ImageView) baseViewHolder.getView(R.id.but_select)).setImageResource(R.drawable.icon_auth_select);
        } else {
            ViewUtils.setGone(textView);
            ((TextView) baseViewHolder.getView(R.id.tv_select_size)).setTextColor(Color.parseColor("#8C8C8C"));
            ((ImageView) baseViewHolder.getView(R.id.but_select)).setImageResource(R.drawable.icon_auth_unselect);
        }
    }
}
