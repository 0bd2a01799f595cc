/*
 * Web view whose only change to QMUIWebView is its extra top inset. The inset is the int e_2.q
 * returns for the qmui_topbar_height attribute and this view's context, divided by the factor f it
 * receives and truncated to int.
 */
package com.zalvenor.kreplacement.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.e_2;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

/**
 * 自定义控件
 */
@SuppressLint("SetJavaScriptEnabled")
public final class SimpleWebView extends QMUIWebView {
    public SimpleWebView(Context context, AttributeSet set) {
        super(context, set);
    }

    public SimpleWebView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    @Override
    public final int getExtraInsetTop(float f) {
        return (int) (((float) e_2.q(R.attr.qmui_topbar_height, getContext())) / f);
    }
}
