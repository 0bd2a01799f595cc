/*
 * Binds a ChangeListItemFile header row, showing its letter and its count in parentheses; for
 * example, a count of 12 is shown as "(12)". The row has no selection, since both bindCheckbox
 * here and the call to it in bind do nothing but check arguments.
 */
package com.zalvenor.kreplacement.ui.app;

import android.content.pm.PackageManager;

import app.transfer.tasks.TransferAppHolder;

import app.apk.ChangeListItem;
import app.apk.ChangeListItemFile;

import com.zalvenor.kreplacement.databinding.ItemAppTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ApkTitleViewHolder extends ApkAdapter.BaseApkInfoViewHolder {
    public final ItemAppTitleBinding binding;

    public ApkTitleViewHolder(ItemAppTitleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(ChangeListItem item, PackageManager manager, boolean isSelected, TransferAppHolder callback) {
        Intrinsics.checkNotNullParameter(callback, "adapterCallback");
        // Any other item type leaves the row as it was.
        if (item instanceof ChangeListItemFile) {
            ItemAppTitleBinding itemAppTitleBinding = this.binding;
            ChangeListItemFile changeListItemFile = (ChangeListItemFile) item;
            itemAppTitleBinding.textLetter.setText(changeListItemFile.letter);
            itemAppTitleBinding.textNum.setText("(" + changeListItemFile.count + ")");
            // Calls the bindCheckbox below, which only checks its arguments, so a header never
            // shows a selection.
            bindCheckbox(item, isSelected, callback);
        }
    }

    @Override
    public void bindCheckbox(ChangeListItem item, boolean isSelected, TransferAppHolder callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(callback, "adapterCallback");
    }
}
