/*
 * Renders one contact row from a ContentItem. bind shows the content name, sets the checkbox
 * through updateSelection and attaches a row click listener. The adapter also calls
 * updateSelection on its own for selection-only refreshes. So updateSelection must stay able to
 * run without a full bind, swapping the checkbox listener around each state change.
 */
package com.zalvenor.kreplacement.ui.contacts;

import com.zalvenor.kreplacement.databinding.ItemContactContentBinding;

import app.listener.SelectionCheckListener;
import app.ui.CallbackDispatcher;
import app.common.ViewUtils;

import adapter.AdapterCallback;

import contact.group.ContentItem;
import contact.group.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactContentViewHolder extends ContactsAdapter.BaseContactItemViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final ItemContactContentBinding binding;

    public ContactContentViewHolder(ItemContactContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        // Items of any other kind are ignored, so a reused holder given the wrong item keeps
        // whatever text and checkbox state it showed before.
        if (!(item instanceof ContentItem)) {
            return;
        }

        ItemContactContentBinding binding = this.binding;
        binding.textTitle.setText(((ContentItem) item).content.name);
        updateSelection(item, isSelected, adapterCallback);
        // A new click listener replaces the old one on every bind, so a recycled row never keeps a
        // dispatcher from an earlier binding.
        ViewUtils.setSafeClickListener(binding.rootView, new CallbackDispatcher(this, 13));
    }

    @Override
    public final void updateSelection(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemContactContentBinding binding = this.binding;
        // setChecked notifies any attached OnCheckedChangeListener, so the old listener is removed
        // first; otherwise this programmatic change would be reported through the listener built
        // for the row's previous item.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(isSelected);
        binding.checkbox.setOnCheckedChangeListener(new SelectionCheckListener(2, adapterCallback, item));
    }
}
