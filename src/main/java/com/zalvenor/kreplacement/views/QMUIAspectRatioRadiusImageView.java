/*
 * Rounded image view that, when built with layout attributes, derives a width-to-height ratio from
 * them and measures itself to that shape, taking the height from the available width. Without
 * attributes the ratio stays 0 and measuring falls through to the superclass.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import kotlin.jvm.internal.Intrinsics;

public final class QMUIAspectRatioRadiusImageView extends QMUIRadiusImageView {
    public float aspectRatio;

    public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.aspectRatio > 0.0f) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            // The width is kept and made EXACTLY, and the height is the width divided by the
            // ratio, truncated to int.
            super.onMeasure(MeasureSpec.makeMeasureSpec(size, 1073741824), MeasureSpec.makeMeasureSpec((int) (((float) size) / this.aspectRatio), 1073741824));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.QMUIAspectRatioRadiusImageView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            // The ratio is the attribute at index 1 divided by the one at index 0, each defaulting
            // to 1, so leaving both unset gives a square. A value of 2 at index 1 and 1 at index 0
            // turns a 300-pixel width into a height of 150.
            this.aspectRatio = obtainStyledAttributes.getFloat(1, 1.0f) / obtainStyledAttributes.getFloat(0, 1.0f);
            // recycle returns the TypedArray to the shared pool, so it must not be read after
            // this.
            obtainStyledAttributes.recycle();
        }
    }
}
