package com.zalvenor.kreplacement.ui.files;

import android.view.View;

import app.filemanage.AnalysisItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click on a category row: hands the row's item to the adapter's listener. */
public final class CategoryClickAction implements Function1<View, Unit> {
    public final AnalysisItem item;
    public final Function1 onCategoryItemClick;

    public CategoryClickAction(AnalysisItem item, Function1 onCategoryItemClick) {
        this.item = item;
        this.onCategoryItemClick = onCategoryItemClick;
    }

    @Override
    public Unit invoke(View view) {
        this.onCategoryItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
