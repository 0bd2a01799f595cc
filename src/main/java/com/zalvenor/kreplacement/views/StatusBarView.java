/*
 * Frame layout whose top padding reserves room for the status bar. At construction it reads the
 * system status bar height, or uses a fixed 44dp in the layout editor.
 */
package com.zalvenor.kreplacement.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 状态栏view
 */
@SuppressLint({"DiscouragedApi", "InternalInsetResource"})
public final class StatusBarView extends FrameLayout {
    public StatusBarView(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        if (isInEditMode()) {
            // In edit mode, 44dp is converted to pixels with the display density, for example
            // 132px at density 3.
            setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics()), 0, 0);
        } else {
            Resources r = Resources.getSystem();
            int id = r.getIdentifier("status_bar_height", "dimen", "android");
            int dimension = r.getDimensionPixelSize(id);
            // A negative height is clamped to 0 so the top padding is never negative.
            setPadding(0, dimension < 0 ? 0 : dimension, 0, 0);
        }
    }
}
