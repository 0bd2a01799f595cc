/*
 * Binds one row per location image: the image loaded through Glide with shared request options, a
 * selection marker that mirrors the model flag, the creation date as month and day, the address,
 * and the time as hours and minutes. The request options are built once in the constructor and
 * reused for every row, so each bind only starts a load and fills in text.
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

import imageoptions.BaseImageOptions;
import imageoptions.ImageOptions;

import java.util.ArrayList;

import cache.CacheStrategy;

import dateutil.DateFormatUtil;

import scaling.CropTransformation;
import scaling.FitTransformation;
import scaling.InsideTransformation;
import scaling.ScaleStrategy;

public final class ImageLocationListAdapter extends BaseQuickAdapter<CommonLocationModel, BaseViewHolder> {
    public final ImageOptions requestOptions;

    public ImageLocationListAdapter(ArrayList dataList) {
        super(R.layout.item_location_image, dataList);
        // Each scale strategy gets its own transformation: FIT and INSIDE use scale-only
        // transforms, OUTSIDE crops, and disk caching uses the automatic strategy.
        BaseImageOptions options = new ImageOptions().applyDefaults()
                .scaleOnlyTransform(ScaleStrategy.FIT, new FitTransformation(), true)
                .scaleOnlyTransform(ScaleStrategy.INSIDE, new InsideTransformation(), true)
                .transform(ScaleStrategy.OUTSIDE, new CropTransformation())
                .diskCacheStrategy(CacheStrategy.AUTOMATIC);
        // The chain is held as BaseImageOptions, so it is cast back to ImageOptions for the field.
        requestOptions = (ImageOptions) options;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder holder, CommonLocationModel item) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_image);
        RequestManager requestManager = Glide.with(imageView);
        String iconPath = item.getIconPath();
        requestManager.load(iconPath).apply(this.requestOptions).into(imageView);
        ((ImageView) holder.itemView.findViewById(R.id.iv_select)).setSelected(item.isSelect());
        // Both strings come from the same creation time, one as month and day, the other as hours
        // and minutes.
        String format = DateFormatUtil.format(item.getCreateTime(), "MM月dd日");
        String format2 = DateFormatUtil.format(item.getCreateTime(), "HH:mm");
        holder.setText(R.id.tv_date, format);
        holder.setText(R.id.tv_location, item.getAddr());
        holder.setText(R.id.tv_time, format2);
    }
}
