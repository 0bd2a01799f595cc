/*
 * Binds an audio file row in the file list, showing the name, formatted duration, size and a
 * select-mode checkbox. bind fills the row only for ContentItem entries and wires the row click
 * through CallbackDispatcher. It then hands over to updateSelection, which can also be called on
 * its own to refresh just the checkbox.
 */
package com.zalvenor.kreplacement.ui.files;

import android.widget.TextView;

import com.bumptech.glide.c;
import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import app.common.ViewUtils;
import app.filemanage.AdapterCallback;
import app.filemanage.CheckChangeListener;
import app.filemanage.ContentItem;
import app.filemanage.FileListItem;
import app.ui.CallbackDispatcher;

import timeformat.DateConstants;

import kotlin.jvm.internal.Intrinsics;

public final class AudioViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
    public static final int VIEW_TYPE;
    public final ItemAudioBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public AudioViewHolder(ItemAudioBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(FileListItem item, boolean isSelectMode, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        // Other FileListItem kinds are ignored here, leaving whatever this recycled row showed
        // before.
        if (item instanceof ContentItem) {
            ItemAudioBinding itemBinding = this.binding;
            ContentItem contentItem = (ContentItem) item;
            FileItem fileItem = contentItem.item;
            TextView textView = itemBinding.name;
            textView.setText(fileItem.displayName);
            TextView textView2 = itemBinding.duration;
            textView2.setText(DateConstants.formatDuration(fileItem.durationInMills));
            TextView textView3 = itemBinding.size;
            textView3.setText(c.u(fileItem.size));
            QMUIConstraintLayout root = itemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The click handler is reinstalled on every bind. The checkbox is set last, so its
            // state matches the isSelectMode passed in.
            ViewUtils.setSafeClickListener(root, new CallbackDispatcher(this, 15));
            updateSelection(item, isSelectMode, adapterCallback);
        }
    }

    @Override
    public final void updateSelection(FileListItem item, boolean isSelectMode, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemAudioBinding itemBinding = this.binding;
        // Detach the listener while restoring the state so the callback isn't triggered
        itemBinding.checkbox.setOnCheckedChangeListener(null);
        // The checked state comes from isSelectMode, not from a per-item flag.
        itemBinding.checkbox.setChecked(isSelectMode);
        // A new listener on each call captures the current item, so toggling a recycled row
        // reports the item it now shows to adapterCallback.
        itemBinding.checkbox.setOnCheckedChangeListener(new CheckChangeListener(0, adapterCallback, item));
    }
}
