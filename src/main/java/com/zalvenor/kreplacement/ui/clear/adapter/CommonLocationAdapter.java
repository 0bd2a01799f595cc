/*
 * Binds one timeline row per picture date: the date with slashes turned into dots, a marker and
 * date coloured to single out the first row, and a nested list of that row's location records.
 * Each bind builds a new CommonChildLocationAdapter and LinearLayoutManager for the nested
 * RecyclerView, so the nested content matches the model at bind time. Only the first record of a
 * row's list ever reaches the child adapter.
 */
package com.zalvenor.kreplacement.ui.clear.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvenor.kreplacement.entity.CommonLocationItemModel;
import com.csszy.swapout.R;

import java.util.List;

import shapestyle.ShapeStyle;

import textutil.StringUtil;

public final class CommonLocationAdapter extends BaseQuickAdapter<CommonLocationItemModel, BaseViewHolder> {
    public CommonLocationAdapter(int i, List list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, CommonLocationItemModel commonLocationItemModel) {
        // Every slash becomes a dot, so a value like x/y/z is shown as x.y.z.
        baseViewHolder.setText(R.id.tv_date, StringUtil.replace(commonLocationItemModel.getPictureTime(), "/", "."));
        List items = getData();
        int pointId = R.id.iv_poiont;
        // The first entry of the timeline is highlighted
        if ((!items.isEmpty()) && items.indexOf(commonLocationItemModel) == 0) {
            ((TextView) baseViewHolder.getView(R.id.tv_date)).setTextColor(Color.parseColor("#FF2323"));
            // indexOf compares with equals, so a later item equal to the first model is
            // highlighted as well.
            ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) baseViewHolder.getView(pointId);
            ShapeStyle shapeBuilder = shapeFrameLayout.getShapeBuilder();
            // Colours change only when the layout has a shape builder; without one the marker
            // keeps whatever colour it already had.
            if (shapeBuilder != null) {
                shapeBuilder.solidColor = Color.parseColor("#FF2323");
                shapeBuilder.applyTo(shapeFrameLayout);
            }
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_date)).setTextColor(Color.parseColor("#333333"));
            // The default colours are set explicitly because a recycled view may still carry the
            // highlight from the first row.
            ShapeFrameLayout shapeFrameLayout2 = (ShapeFrameLayout) baseViewHolder.getView(pointId);
            ShapeStyle shapeBuilder2 = shapeFrameLayout2.getShapeBuilder();
            if (shapeBuilder2 != null) {
                shapeBuilder2.solidColor = Color.parseColor("#58585A");
                shapeBuilder2.applyTo(shapeFrameLayout2);
            }
        }
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.itemView.findViewById(R.id.rcv_picture);
        // subList(0, 1) keeps only the first record: three records give a one-element view of the
        // original list, while lists of zero or one pass through unchanged.
        List list = commonLocationItemModel.getModeList().size() > 1 ? commonLocationItemModel.getModeList().subList(0, 1) : commonLocationItemModel.getModeList();
        recyclerView.setAdapter(new CommonChildLocationAdapter(R.layout.item_common_location, list));
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
