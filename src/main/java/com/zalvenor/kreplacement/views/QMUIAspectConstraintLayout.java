/*
 * Constraint layout that can force its height from its width. aspectRatio is width divided by
 * height, and while it stays at its default 0, measuring is left entirely to the superclass.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class QMUIAspectConstraintLayout extends QMUIConstraintLayout {
    public float aspectRatio;

    public QMUIAspectConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.aspectRatio > 0.0f) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            // A width of 300 with ratio 1.5 gives a height of 200. Both sizes are then passed as
            // EXACTLY, so children measure against this fixed box.
            int height = (int) (((float) size) / this.aspectRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(size, 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
