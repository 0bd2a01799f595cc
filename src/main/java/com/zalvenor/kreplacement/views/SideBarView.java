/*
 * Vertical index bar that draws a list of letters in equal rows and lets a finger pick one. Row
 * size comes from styled attributes in the constructor, and onMeasure fixes the width and the top
 * offset that both drawing and touch mapping use. setLetters resizes the view to fit the list.
 * dispatchTouchEvent maps the touch y to a row, marks it selected, and reports the letter and a y
 * position to the SideBarListener, which also learns when touching starts and stops. onDraw
 * centers each letter and draws a filled circle behind the selected one.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.csszy.swapout.R;

import java.util.ArrayList;
import java.util.List;

import sidebar.SideBarListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义控件
 */
public final class SideBarView extends View {
    public List letters;
    public final int selectedTextColor;
    public final int indicatorColor;
    public final int normalTextColor;
    public final int itemHeight;
    public final int textSize;
    /**
     * Index into letters of the highlighted row, or -1 for none.
     */
    public int selectedPosition;
    /**
     * Top of the first row in pixels, set in onMeasure as getTop() plus half of topPadding.
     */
    public float offsetY;
    public final Paint indicatorPaint;
    public final Paint textPaint;
    public int topPadding;
    public SideBarListener listener;
    public int viewWidth;

    public SideBarView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.topPadding = 10;
        this.letters = new ArrayList();
        this.selectedPosition = -1;
        TypedArray styledAttributes = context.obtainStyledAttributes(set, R.styleable.SideBarView);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
        this.selectedTextColor = styledAttributes.getColor(3, -7829368);
        this.indicatorColor = styledAttributes.getColor(2, 0);
        this.normalTextColor = styledAttributes.getColor(4, -16777216);
        this.topPadding = styledAttributes.getDimensionPixelOffset(1, 10);
        this.textSize = styledAttributes.getDimensionPixelOffset(5, 13);
        // Each row is the attribute-0 height (default textSize) plus topPadding, so with the
        // defaults 13 and 10 a row is 23 pixels.
        this.itemHeight = styledAttributes.getDimensionPixelOffset(0, this.textSize) + this.topPadding;
        styledAttributes.recycle();
        Paint paint = new Paint();
        this.textPaint = paint;
        paint.setTextSize((float) this.textSize);
        Intrinsics.checkNotNull(this.textPaint);
        paint.setDither(true);
        Intrinsics.checkNotNull(this.textPaint);
        paint.setAntiAlias(true);
        Intrinsics.checkNotNull(this.textPaint);
        paint.setColor(this.normalTextColor);
        Paint circlePaint = new Paint();
        this.indicatorPaint = circlePaint;
        circlePaint.setAntiAlias(true);
        Intrinsics.checkNotNull(this.indicatorPaint);
        circlePaint.setDither(true);
        Intrinsics.checkNotNull(this.indicatorPaint);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    private final void setSelectPosition(int position) {
        this.selectedPosition = position;
        // The reported y is the view's y plus the row's top, moved up by half a row. With getY
        // 100, offsetY 5, itemHeight 40 and position 2, it is 100 + 5 + 80 - 20 = 165.
        float letterY = getY() + (this.offsetY + ((float) (this.selectedPosition * this.itemHeight)) + ((float) (-(this.itemHeight / 2))));
        if (this.listener != null) {
            String str = (String) this.letters.get(this.selectedPosition);
            SideBarListener sideBarListener = this.listener;
            Intrinsics.checkNotNull(sideBarListener);
            sideBarListener.showLetter(letterY, str);
        }
    }

    public final void setLetters(List list) {
        Intrinsics.checkNotNullParameter(list, "letters");
        this.letters = list;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The view asks for one row more than there are letters, so 26 letters at 40 pixels give
        // 1080. getLayoutParams must not be null here, so layout params have to be assigned before
        // this call.
        layoutParams.height = (this.letters.size() * this.itemHeight) + this.itemHeight;
        setLayoutParams(layoutParams);
        postInvalidate();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        float touchY = motionEvent.getY();
        int action = motionEvent.getAction();
        int oldPosition = this.selectedPosition;
        // Integer truncation maps y to a row: with offsetY 5 and itemHeight 40, y 125 gives (125 -
        // 5) / 40 = 3.
        int newPosition = (int) ((touchY - this.offsetY) / ((float) this.itemHeight));
        // Action 1 is up and 3 is cancel. Either one clears the selection and tells the listener
        // that touching has ended.
        if (action == 1 || action == 3) {
            this.selectedPosition = -1;
            SideBarListener sideBarListener = this.listener;
            if (sideBarListener != null) {
                sideBarListener.setTouching(false);
            }
            invalidate();
        } else {
            // Action 0 is down. It only flags touching here, and the row logic below still runs
            // for it, as it does for moves.
            if (action == 0) {
                SideBarListener sideBarListener = this.listener;
                if (sideBarListener != null) {
                    sideBarListener.setTouching(true);
                }
            }
            // Work is done only when the row changes. A row outside the list keeps the old
            // selection but still triggers a redraw.
            if (oldPosition != newPosition) {
                if (newPosition >= 0 && newPosition < this.letters.size()) {
                    setSelectPosition(newPosition);
                }
                invalidate();
            }
        }
        // Returning true consumes every event. Since super is not called, onTouchEvent and any
        // OnTouchListener are never reached.
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int size = this.letters.size();
        int row = 0;
        for (int index = 0; index < size; index++) {
            String str = (String) this.letters.get(index);
            Intrinsics.checkNotNull(this.textPaint);
            float textWidth = this.textPaint.measureText(str);
            float textX = (((float) this.viewWidth) - textWidth) * 0.5f;
            Intrinsics.checkNotNull(this.textPaint);
            // Half the gap between ascent and descent shifts the baseline so that the middle of
            // the glyphs, not their baseline, sits on the row's center.
            float abs = (Math.abs(this.textPaint.ascent()) - this.textPaint.descent()) / 2;
            float baseline = (this.offsetY + (((float) (this.itemHeight * row)) + (((float) this.itemHeight) * 0.5f))) + abs;
            // The text paint is shared by all letters, so its color is set for every letter rather
            // than only when it changes.
            if (index == this.selectedPosition) {
                Intrinsics.checkNotNull(this.textPaint);
                this.textPaint.setColor(this.selectedTextColor);
                Intrinsics.checkNotNull(this.indicatorPaint);
                this.indicatorPaint.setColor(this.indicatorColor);
                // The circle sits at the letter's center x and the row's center y. With textSize
                // 13 its radius is 6 + 2.6 = 8.6, because the half uses integer division.
                float radius = ((float) (this.textSize / 2)) + (((float) this.textSize) * 0.2f);
                Intrinsics.checkNotNull(this.indicatorPaint);
                canvas.drawCircle((float) ((((double) textWidth) * 0.5d) + ((double) textX)), baseline - abs, radius, this.indicatorPaint);
            } else {
                Intrinsics.checkNotNull(this.textPaint);
                this.textPaint.setColor(this.normalTextColor);
            }
            Intrinsics.checkNotNull(this.textPaint);
            canvas.drawText(str, textX, baseline, this.textPaint);
            row++;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // Width defaults to 75 unless given exactly or limited below 75
        if (mode != 1073741824 && (mode != Integer.MIN_VALUE || 75 <= size)) {
            size = 75;
        }
        // Stored for onDraw, which centers letters within it. An AT_MOST spec of 50 gives width
        // 50, while AT_MOST 200 or UNSPECIFIED gives 75.
        this.viewWidth = size;
        int count = this.letters.size();
        int rowHeight = this.itemHeight;
        // Content is one row per letter plus topPadding, so 26 letters, 40-pixel rows and padding
        // 10 give 1050.
        int contentHeight = (count * rowHeight) + this.topPadding;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An EXACTLY height is taken as given, and AT_MOST caps the content height; otherwise the
        // content height is used.
        if (heightMode == 1073741824 || (heightMode == Integer.MIN_VALUE && contentHeight > heightSize)) {
            height = heightSize;
        } else {
            height = contentHeight;
        }
        setMeasuredDimension(size, height);
        // offsetY is refreshed on every measure, so drawing and touch mapping use the value from
        // the latest pass.
        this.offsetY = getTop() + (((float) this.topPadding) * 0.5f);
    }
}
