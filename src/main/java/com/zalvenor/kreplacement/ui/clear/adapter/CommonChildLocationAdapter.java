/*
 * Binds one location record per row: its creation time as hours and minutes, its address, a
 * picture count with a fixed label appended, and an icon loaded from the record's path with Glide.
 * CommonLocationAdapter creates one of these for each timeline row and passes it at most the first
 * record of that row.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.csszy.swapout.R;

import java.util.List;

import dateutil.DateFormatUtil;

public final class CommonChildLocationAdapter extends BaseQuickAdapter<CommonLocationModel, BaseViewHolder> {
    public CommonChildLocationAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, CommonLocationModel commonLocationModel) {
        // Only hour and minute are kept, so records from different days with equal times look the
        // same.
        baseViewHolder.setText(R.id.tv_date, DateFormatUtil.format(commonLocationModel.getCreateTime(), "HH:mm"));
        baseViewHolder.setText(R.id.tv_addr, commonLocationModel.getAddr());
        baseViewHolder.setText(R.id.tv_num, commonLocationModel.getNums() + "张图片含有该位置信息");
        ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_location);
        RequestManager requestManager = Glide.with(imageView);
        String iconPath = commonLocationModel.getIconPath();
        // Glide ties the request to the image view, and into() replaces any load still pending on
        // a recycled view.
        requestManager.load(iconPath).into(imageView);
    }
}
