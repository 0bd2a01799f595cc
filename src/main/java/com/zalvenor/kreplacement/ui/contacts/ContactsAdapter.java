/*
 * Feeds a RecyclerView list that mixes group headers and selectable contact rows. ListAdapter
 * keeps the current list and diffs new lists with diffCallback. getItemViewType maps each item
 * kind to view type 10 or 11, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes each row its selection state from selectedItems. Selection is keyed by
 * content object rather than by position, and a partial bind with payload 101 refreshes only a
 * contact row's checkbox instead of rebinding it.
 */
package com.zalvenor.kreplacement.ui.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.ItemContactContentBinding;
import com.zalvenor.kreplacement.databinding.ItemContactTitleBinding;
import com.csszy.swapout.R;

import selection.ContactSelectionCallback;

import adapter.AdapterCallback;

import contact.group.ContentItem;
import contact.group.GroupItem;
import contact.group.ListItem;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsAdapter extends ListAdapter<ListItem, ContactsAdapter.BaseContactItemViewHolder> {
    public final AdapterCallback callback;
    /**
     * Holds the content objects of selected rows, tested with contains, so a row counts as
     * selected whenever an equal content object is in the set, whatever its position after a list
     * update.
     */
    public final LinkedHashSet selectedItems;

    public ContactsAdapter(ContactSelectionCallback adapterCallback) {
        super(diffCallback);
        this.callback = adapterCallback;
        selectedItems = new LinkedHashSet();
    }

    @Override
    public final int getItemViewType(int position) {
        ListItem item = (ListItem) getItem(position);
        if (item instanceof GroupItem) {
            return 10;
        }
        if (item instanceof ContentItem) {
            return 11;
        }
        // Any other ListItem subtype fails here; a new subtype needs its own view type here and a
        // branch in onCreateViewHolder.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(BaseContactItemViewHolder holder, int index) {
        BaseContactItemViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ListItem item = (ListItem) getItem(index);
        // Header rows are always bound as unselected; only ContentItem rows look up their content
        // in selectedItems.
        boolean selected = item instanceof ContentItem ? selectedItems.contains(((ContentItem) item).content) : false;
        Object listItem = getItem(index);
        Intrinsics.checkNotNullExpressionValue(listItem, "getItem(...)");
        viewHolder.bind((ListItem) listItem, selected, callback);
    }

    @Override
    public final BaseContactItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any type other than 10, including 11, falls through to the content holder, so the two
        // methods must agree on the numbers.
        if (viewType == 10) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_contact_title, parent, false);

            // id is reassigned before each lookup, so the exception names the first missing view;
            // with the divider present but text_title absent, the message names text_title.
            int id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.text_title;
                AppCompatTextView textTitle =
                        (AppCompatTextView)
                                ViewBindings.findChildViewById(view, id);
                if (textTitle != null) {
                    // The root is cast to ConstraintLayout, so the layout's top-level view must be
                    // one or this throws ClassCastException.
                    return new ContactTitleViewHolder(
                            new ItemContactTitleBinding(
                                    (ConstraintLayout)
                                            view, divider, textTitle));
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            view.getResources().getResourceName(id)));
        }
        return createContentViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(BaseContactItemViewHolder holder, int index, List payloads) {
        BaseContactItemViewHolder viewHolder = (BaseContactItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payloads the default three-argument bind delegates to the two-argument
        // onBindViewHolder, giving a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, index, payloads);
            return;
        }

        ListItem item = (ListItem)getItem(index);
        Iterator payload_i = payloads.iterator();
        while (payload_i.hasNext()) {
            Object payload = payload_i.next();
            // Payload 101 on a contact row updates only its checkbox and skips the full bind. Any
            // other payload, or 101 on a header row, falls back to a full bind through super.
            if(Intrinsics.areEqual(payload, Integer.valueOf(101))) {
                if(item instanceof ContentItem) {
                    boolean isSelected = selectedItems.contains(((ContentItem)item).content);
                    viewHolder.updateSelection(item, isSelected, callback);
                    continue;
                }
            }
            super.onBindViewHolder(viewHolder, index, payloads);
        }
    }

    /**
     * Common holder type for both row kinds. Subclasses must implement bind, and the default
     * updateSelection does nothing beyond its argument checks.
     */
    public static abstract class BaseContactItemViewHolder extends RecyclerView.ViewHolder {
        public BaseContactItemViewHolder(View view) {
            super(view);
        }

        public abstract void bind(ListItem item, boolean isSelected, AdapterCallback adapterCallback);

        public void updateSelection(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        }
    }

    /**
     * Builds the contact row holder, checking checkbox, divider and text_title in that order. The
     * divider must exist but is not passed into the binding.
     */
    public static ContactContentViewHolder createContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_content, parent, false);

        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (checkbox != null) {
            id = R.id.divider;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.text_title;
                AppCompatTextView textTitle =
                        (AppCompatTextView)
                                ViewBindings.findChildViewById(view, id);
                if (textTitle != null) {
                    return new ContactContentViewHolder(
                            new ItemContactContentBinding(
                                    (ConstraintLayout)
                                            view, checkbox, textTitle));
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    /**
     * Shared by every adapter instance because it is static; it keeps no state, only comparing the
     * two items it is given.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            ListItem oldItem = (ListItem) oldObject;
            ListItem newItem = (ListItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Headers match on title and contact rows on content equality; a header compared with
            // a contact row is never the same.
            if(oldItem instanceof GroupItem && newItem instanceof GroupItem) {
                if(Intrinsics.areEqual(((GroupItem)oldItem).title, ((GroupItem)newItem).title)) {
                    return true;
                }
            }

            if(oldItem instanceof ContentItem && newItem instanceof ContentItem) {
                if(Intrinsics.areEqual(((ContentItem)oldItem).content, ((ContentItem)newItem).content)) {
                    return true;
                }
            }

            return false;
        }

        // Decides identity, which DiffUtil uses to choose between moving or updating a row and
        // removing or inserting it. Contact rows match when their content ids are equal under ==,
        // so a renamed contact with the same id is one item whose contents changed. A header's
        // title is both its identity and its contents, so a renamed header becomes a removal plus
        // an insertion.
        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            ListItem oldItem = (ListItem) oldObject;
            ListItem newItem = (ListItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if(oldItem instanceof GroupItem && newItem instanceof GroupItem) {
                if(Intrinsics.areEqual(((GroupItem)oldItem).title, ((GroupItem)newItem).title)) {
                    return true;
                }
            }

            return (oldItem instanceof ContentItem && newItem instanceof ContentItem) &&
                    (((ContentItem)oldItem).content.id == ((ContentItem)newItem).content.id);
        }
    };

}
