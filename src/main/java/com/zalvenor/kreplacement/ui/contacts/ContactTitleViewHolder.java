/*
 * Renders a group header row: bind shows the GroupItem's title and then calls updateSelection,
 * which here only checks its arguments because headers have no checkbox.
 */
package com.zalvenor.kreplacement.ui.contacts;

import com.zalvenor.kreplacement.databinding.ItemContactTitleBinding;

import adapter.AdapterCallback;

import contact.group.GroupItem;
import contact.group.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactTitleViewHolder extends ContactsAdapter.BaseContactItemViewHolder {
    public final ItemContactTitleBinding binding;

    public ContactTitleViewHolder(ItemContactTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        // A non-GroupItem leaves the holder unchanged, so a mismatched item shows the previous
        // title.
        if (!(item instanceof GroupItem)) {
            return;
        }
        binding.textTitle.setText(((GroupItem) item).title);
        updateSelection(item, isSelected, adapterCallback);
    }

    /**
     * Only argument checks run here; the adapter's selection payload falls back to a full bind for
     * header rows, so this is reached only from bind.
     */
    @Override
    public final void updateSelection(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
    }
}
