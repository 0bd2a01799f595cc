package com.zalvenor.kreplacement.ui.files;

import app.filemanage.AdapterCallback;
import app.filemanage.FileListItem;
import app.filemanage.GroupItem;

import com.zalvenor.kreplacement.databinding.ItemTitleBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Group header of the file lists. Its check box has three states: 1 checked (the whole group),
 * 0 partly (some files of the group; shown as activated, not checked), -1 none.
 */
public final class TitleViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
    public final ItemTitleBinding binding;

    public TitleViewHolder(ItemTitleBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        if (item instanceof GroupItem) {
            this.binding.textTitle.setText(((GroupItem) item).title);
            updateCheckState(isSelected ? 1 : -1, adapterCallback, item);
        }
    }

    /** Shows state and reports a tap as onItemClick(item, 1) when it checks the group, (item, 0) when it clears it. */
    public final void updateCheckState(int state, AdapterCallback adapterCallback, FileListItem item) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        this.binding.checkbox.setChecked(state == 1);
        this.binding.checkbox.setActivated(state == 0);
        this.binding.checkbox.setOnClickListener(view -> {
            boolean checked = this.binding.checkbox.isChecked();
            this.binding.checkbox.setActivated(false);
            adapterCallback.onItemClick(item, checked ? 1 : 0);
        });
    }
}
