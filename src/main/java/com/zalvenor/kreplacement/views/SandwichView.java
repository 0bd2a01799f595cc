/*
 * Draws one horizontal stacked bar. Each entry of data is a share out of maxValue (100), scaled to
 * a width and drawn left to right in the color at the same index of colors, which holds color
 * resource IDs resolved on every draw. The first segment gets rounded left corners, and whatever
 * width is left is filled with paint, with rounded right corners. setData redraws at once, while
 * setColor only shows at the next redraw.
 */
package com.zalvenor.kreplacement.views;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.csszy.swapout.R;
import com.csszy.swapout.R;

import helpers.CoroutineUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义控件
 */
public final class SandwichView extends View {
    public final Paint paint;
    /**
     * Pixel radius used for both the left corners of the first segment and the right corners of
     * the remainder. The constructor replaces this start value with attribute 0, which defaults to
     * 20.
     */
    public float cornerRadius = 20f;
    public List data = EmptyList.INSTANCE;
    public List colors = CoroutineUtils.listOf(new Integer[]{
            R.color.analysisColor1, R.color.analysisColor2, R.color.primaryBlue, R.color.analysisColor3, R.color.analysisColor4, R.color.analysisColor5, R.color.windowBackgroundColor
    });

    public float offsetX;
    public final float maxValue;

    public SandwichView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        this.maxValue = 100f;
        Paint fillPaint = new Paint();
        // This color is resolved once, from index 6 (the last entry) of the default colors, so a
        // later setColor does not change the remainder's color.
        fillPaint.setColor(context.getColor(((Number) this.colors.get(6)).intValue()));
        this.paint = fillPaint;
        TypedArray styledAttributes = context.obtainStyledAttributes(set, R.styleable.SandwichView);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
        this.cornerRadius = styledAttributes.getFloat(0, 20f);
        styledAttributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // offsetX is the running left edge, reset on every draw so the first segment starts at x
        // 0.
        this.offsetX = 0.0f;
        int index = 0;
        for (Object next : this.data) {
            int nextIndex = index + 1;
            // With width 500 and data [30, 20], the first segment spans 0 to 150 and the second
            // 150 to 250, leaving 250 to 500 for the remainder.
            float floatValue = ((float) (((Number) next).floatValue()) / this.maxValue) * ((float) width);
            RectF rectF = new RectF(this.offsetX, 0.0f, this.offsetX + floatValue, (float) height);
            Paint segmentPaint = new Paint();
            // colors must hold at least as many entries as data, since the segment index picks the
            // color directly.
            segmentPaint.setColor(getContext().getColor(((Number) this.colors.get(index)).intValue()));
            if (index == 0) {
                // The outline runs clockwise from just right of the top-left corner. It has a
                // quarter arc at the bottom-left from 90 to 180 degrees and one at the top-left
                // from 180 to 270, each inside a square twice the radius wide.
                Path path = new Path();
                float startX = rectF.left + this.cornerRadius;
                float startY = rectF.top;
                path.moveTo(startX, startY);
                path.lineTo(rectF.right, startY);
                path.lineTo(rectF.right, rectF.bottom);
                path.lineTo(rectF.left + this.cornerRadius, rectF.bottom);
                float left = rectF.left;
                float bottom = rectF.bottom;
                float diameter = 2 * this.cornerRadius;
                path.arcTo(new RectF(left, bottom - diameter, left + diameter, bottom), 90.0f, 90.0f);
                path.lineTo(rectF.left, rectF.top + this.cornerRadius);
                float arcLeft = rectF.left;
                float arcTop = rectF.top;
                path.arcTo(new RectF(arcLeft, arcTop, arcLeft + diameter, arcTop + diameter), 180.0f, 90.0f);
                path.close();
                canvas.drawPath(path, segmentPaint);
            } else {
                canvas.drawRect(rectF, segmentPaint);
            }
            this.offsetX += floatValue;
            index = nextIndex;
        }
        // The remaining space is filled with the background color and rounded on the right side
        RectF restRect = new RectF(this.offsetX, 0.0f, (float) width, (float) height);
        Path restPath = new Path();
        // With no data the remainder spans the full width, so only the right corners are rounded
        // and the left edge stays square.
        restPath.moveTo(restRect.right - this.cornerRadius, restRect.bottom);
        restPath.lineTo(restRect.left, restRect.bottom);
        restPath.lineTo(restRect.left, restRect.top);
        restPath.lineTo(restRect.right - this.cornerRadius, restRect.top);
        float topRight = restRect.right;
        float restTop = restRect.top;
        float restDiameter = 2 * this.cornerRadius;
        restPath.arcTo(new RectF(topRight - restDiameter, restTop, topRight, restTop + restDiameter), -90.0f, 90.0f);
        restPath.lineTo(restRect.right, restRect.bottom - this.cornerRadius);
        float bottomRight = restRect.right;
        float restBottom = restRect.bottom;
        restPath.arcTo(new RectF(bottomRight - restDiameter, restBottom - restDiameter, bottomRight, restBottom), 0.0f, 90.0f);
        restPath.close();
        canvas.drawPath(restPath, this.paint);
    }

    public final void setData(List<Float> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.data = list;
        invalidate();
    }

    public final void setColor(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "colorList");
        this.colors = list;
    }
}
