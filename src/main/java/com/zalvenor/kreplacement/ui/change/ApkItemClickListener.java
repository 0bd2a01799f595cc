package com.zalvenor.kreplacement.ui.change;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on an app row of the picking list: toggles the row's checkbox, whose listener then
 * updates the selection.
 */
public final class ApkItemClickListener implements Function1<View, Unit> {
    public final ChangeApkAdapter.ApkInfoViewHolder holder;

    public ApkItemClickListener(ChangeApkAdapter.ApkInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        holder.binding.checkbox.toggle();
        return Unit.INSTANCE;
    }
}
