/*
 * Feeds a RecyclerView from a list of FileListItem rows, either group titles or content rows
 * wrapping a FileItem, and sorts each row into one of five view types: title, image, video, audio
 * or other file. Full binds hand content rows to their holder's bind together with whether
 * selectedItems holds the file; title rows get their text and then go through the payload path. A
 * payload of 101 refreshes only selection: content rows through updateSelection, titles through a
 * checked, partial or unchecked state read from checkedTitles, the static groupedItems map and
 * selectedItems. ListAdapter diffs submitted lists with the shared diffCallback.
 */
package com.zalvenor.kreplacement.ui.files;

import kotlin.collections.MapsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.MimeTypeFilter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.filemanage.AdapterCallback;
import app.filemanage.ContentItem;
import app.filemanage.FileListItem;
import app.filemanage.GroupItem;

import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.zalvenor.kreplacement.databinding.ItemFileBinding;
import com.zalvenor.kreplacement.databinding.ItemImageBinding;
import com.zalvenor.kreplacement.databinding.ItemTitleBinding;
import com.zalvenor.kreplacement.databinding.ItemVideoBinding;
import com.csszy.swapout.R;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import media.ResourceIds;

import kotlin.Pair;

/**
 * Subclasses supply only the AdapterCallback and may override createImageViewHolder; view typing,
 * holder creation and binding are final here.
 */
public abstract class BaseFileItemAdapter extends ListAdapter<FileListItem, BaseFileItemAdapter.BaseFileItemViewHolder> {

    /**
     * Handed to every bind, updateSelection and updateCheckState call this adapter makes.
     */
    public final AdapterCallback adapterCallback;
    /**
     * Files currently picked; the isSelected flag a content row's holder receives is whether this
     * set contains its FileItem, so membership rests on FileItem's equals and hashCode.
     */
    public final LinkedHashSet<FileItem> selectedItems = new LinkedHashSet();
    /**
     * Group titles marked checked; a title found here gets state 1 without its files being looked
     * at.
     */
    public final LinkedHashSet<String> checkedTitles = new LinkedHashSet();

    /**
     * Static, so all adapter instances share one title-to-files map; a title's partial state is
     * worked out from the list stored under it.
     */
    public static final LinkedHashMap<String, List<FileItem>> groupedItems = new LinkedHashMap();

    /** The same map under the name the transfer lists use. */
    public static final LinkedHashMap<String, List<FileItem>> groupMap = groupedItems;

    public static final LinkedHashMap<String, Integer> mimeIcons;

    static {
        Pair[] icons = new Pair[]{new Pair("audio/aac", Integer.valueOf(R.drawable.icon_music)), new Pair("audio/mpeg", Integer.valueOf(R.drawable.icon_music)), new Pair("audio/wav", Integer.valueOf(R.drawable.icon_music)), new Pair("text/csv", Integer.valueOf(R.drawable.icon_txt)), new Pair("application/msword", Integer.valueOf(R.drawable.icon_word)), new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", Integer.valueOf(R.drawable.icon_word)), new Pair("application/pdf", Integer.valueOf(R.drawable.icon_pdf)), new Pair("application/vnd.ms-powerpoint", Integer.valueOf(R.drawable.icon_ppt)), new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", Integer.valueOf(R.drawable.icon_ppt)), new Pair("application/rtf", Integer.valueOf(R.drawable.icon_txt)), new Pair("text/plain", Integer.valueOf(R.drawable.icon_txt)), new Pair("application/vnd.ms-excel", Integer.valueOf(R.drawable.icon_excel)), new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", Integer.valueOf(R.drawable.icon_excel)), new Pair("application/xml", Integer.valueOf(R.drawable.icon_txt)), new Pair("text/xml", Integer.valueOf(R.drawable.icon_txt)), new Pair("application/atom+xml", Integer.valueOf(R.drawable.icon_txt)), new Pair("text/html", Integer.valueOf(R.drawable.icon_txt)), new Pair("application/json", Integer.valueOf(R.drawable.icon_txt))};
        // Sized from the 18 pairs with Kotlin's mapCapacity so the map need not grow while they
        // are put; iteration order follows the array.
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>(MapsKt.mapCapacity(18));
        MapsKt.putAll(map, icons);
        mimeIcons = map;
    }

    /**
     * Rows of different kinds never match. Identity compares groups by equal title and content
     * rows by equal item.id; contents compare groups again by title and content rows by equal
     * FileItem. So two FileItems with the same id that are not equal count as one row with changed
     * contents, which ListAdapter rebinds instead of removing and inserting.
     */
    public static final DiffUtil.ItemCallback<FileListItem> diffCallback = new DiffUtil.ItemCallback<FileListItem>() {
        @Override
        public final boolean areContentsTheSame(FileListItem fileListItem, FileListItem fileListItem2) {
            FileListItem oldItem = fileListItem;
            FileListItem newItem = fileListItem2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if ((oldItem instanceof GroupItem) && (newItem instanceof GroupItem) && Intrinsics.areEqual(((GroupItem) oldItem).title, ((GroupItem) newItem).title)) {
                return true;
            }
            if ((oldItem instanceof ContentItem) && (newItem instanceof ContentItem) && Intrinsics.areEqual(((ContentItem) oldItem).item, ((ContentItem) newItem).item)) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean areItemsTheSame(FileListItem fileListItem, FileListItem fileListItem2) {
            FileListItem oldItem = fileListItem;
            FileListItem newItem = fileListItem2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if ((oldItem instanceof GroupItem) && (newItem instanceof GroupItem) && Intrinsics.areEqual(((GroupItem) oldItem).title, ((GroupItem) newItem).title)) {
                return true;
            }
            return (oldItem instanceof ContentItem) && (newItem instanceof ContentItem) && ((ContentItem) oldItem).item.id == ((ContentItem) newItem).item.id;
        }
    };

    public BaseFileItemAdapter(AdapterCallback adapterCallback) {
        // ListAdapter diffs each submitted list against the current one with diffCallback, and
        // getItem reads from the current list.
        super(diffCallback);
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        this.adapterCallback = adapterCallback;
    }

    /**
     * Inflates item_file without attaching and checks its five child views in order; i holds the
     * id being looked for, so if, say, cover is absent the exception names R.id.cover and no later
     * view is checked. Being static it cannot be overridden; onCreateViewHolder uses it for type
     * 14 and any unlisted type.
     */
    public static FileViewHolder createFileViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        int i = R.id.checkbox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
        if (appCompatCheckBox != null) {
            i = R.id.cover;
            QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
            if (qMUIRadiusImageView != null) {
                i = R.id.text_date;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_date);
                if (appCompatTextView != null) {
                    i = R.id.text_size;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_size);
                    if (appCompatTextView2 != null) {
                        i = R.id.title;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (appCompatTextView3 != null) {
                            return new FileViewHolder(new ItemFileBinding((ConstraintLayout) inflate, (AppCompatCheckBox) appCompatCheckBox, (QMUIRadiusImageView) qMUIRadiusImageView, (AppCompatTextView) appCompatTextView, (AppCompatTextView) appCompatTextView2, (AppCompatTextView) appCompatTextView3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The one overridable holder factory, used for view type 11.
     */
    public BaseFileItemViewHolder createImageViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Base of every row holder this adapter creates; bind does a full bind, while updateSelection
     * only null-checks by default, so a holder that does not override it ignores payload 101
     * selection updates.
     */
    public abstract static class BaseFileItemViewHolder extends RecyclerView.ViewHolder {
        public BaseFileItemViewHolder(View view) {
            super(view);
        }

        public abstract void bind(FileListItem fileListItem, boolean z, AdapterCallback adapterCallback);

        public void updateSelection(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        }
    }

    @Override
    public final int getItemViewType(int position) {
        FileListItem item = (FileListItem) getItem(position);
        if (item instanceof GroupItem) {
            return 10;
        }
        if (item instanceof ContentItem) {
            FileItem coroutineContext = ((ContentItem) item).item;
            if (coroutineContext.isImage()) {
                return 11;
            }
            if (coroutineContext.isVideo()) {
                return 12;
            }
            int resourceId = ResourceIds.DEFAULT;
            String mimeType = coroutineContext.mimeType;
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            return MimeTypeFilter.matches(mimeType, "audio/*") ? 13 : 14;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(BaseFileItemViewHolder baseFileItemViewHolder, int i) {
        BaseFileItemViewHolder holder = baseFileItemViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the row kind picks the path; for content rows the selected flag is read fresh from
        // selectedItems on each bind.
        FileListItem fileListItem = (FileListItem) getItem(i);
        if (fileListItem instanceof ContentItem) {
            holder.bind(
                    (FileListItem) getItem(i),
                    selectedItems.contains(((ContentItem) fileListItem).item),
                    adapterCallback
            );
        }
        if (fileListItem instanceof GroupItem) {
            // The cast holds because getItemViewType gives 10 for every GroupItem and
            // onCreateViewHolder builds a TitleViewHolder for 10.
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            FileListItem coroutineContext2 = (FileListItem) getItem(i);
            AdapterCallback adapterCallback = this.adapterCallback;
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
            if (coroutineContext2 instanceof GroupItem) {
                AppCompatTextView appCompatTextView = titleViewHolder.binding.textTitle;
                GroupItem groupItem = (GroupItem) coroutineContext2;
                appCompatTextView.setText(groupItem.title);
                // A full bind works out the checked, partial or unchecked state as a payload 101
                // bind does.
                onBindViewHolder(holder, i, java.util.Collections.singletonList(101));
            }
        }
    }

    @Override
    public final BaseFileItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Title rows are inflated here by hand, each required child checked as in
        // createFileViewHolder; 11 goes through the overridable factory, and any type other than
        // 10 to 13 falls to the file holder.
        if (viewType == 10) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            int i = R.id.checkbox;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
            if (appCompatCheckBox != null) {
                i = R.id.text_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                if (appCompatTextView != null) {
                    return new TitleViewHolder(new ItemTitleBinding((ConstraintLayout) inflate, (AppCompatCheckBox) appCompatCheckBox, (AppCompatTextView) appCompatTextView));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else if (viewType == 11) {
            return createImageViewHolder(parent);
        } else if (viewType == 12) {
            return new VideoViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else if (viewType == 13) {
            return new AudioViewHolder(ItemAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            return createFileViewHolder(parent);
        }
    }

    @Override
    public final void onBindViewHolder(BaseFileItemViewHolder baseFileItemViewHolder, int i, List list) {
        BaseFileItemViewHolder holder = baseFileItemViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list goes to super, which in RecyclerView.Adapter does a full bind; a
        // title's full bind comes back here with a one-element list, so the two overloads do not
        // call each other in a loop.
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, i, list);
            return;
        }
        FileListItem item = (FileListItem) getItem(i);
        // Each payload is handled in turn: a 101 on a content or title row updates only selection,
        // while any other payload, or a 101 on another row kind, runs a full bind through super,
        // once per such payload. For example, payloads [101, 7] on a content row give
        // updateSelection and then one full bind.
        for (Object obj : list) {
            // Payload 101 marks a change of the selection state
            if (Intrinsics.areEqual(obj, Integer.valueOf(101)) && (item instanceof ContentItem)) {
                holder.updateSelection(
                        item,
                        selectedItems.contains(((ContentItem) item).item),
                        adapterCallback
                );
            } else if (!Intrinsics.areEqual(obj, Integer.valueOf(101)) || !(item instanceof GroupItem)) {
                super.onBindViewHolder(holder, i, list);
            } else {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // 1: group checked, 0: some of its items selected, -1: none selected
                int state;
                // Worked example: a title "Photos" not in checkedTitles, with groupedItems holding
                // [a, b] and selectedItems holding b, gives 0; with neither picked, no list, or an
                // empty list it gives -1. The scan stops at the first picked file.
                if (checkedTitles.contains(((GroupItem) item).title)) {
                    state = 1;
                } else {
                    List<FileItem> list2 = groupedItems.get(((GroupItem) item).title);
                    state = -1;
                    if (list2 != null && !list2.isEmpty()) {
                        Iterator<FileItem> it = list2.iterator();
                        while (it.hasNext()) {
                            if (selectedItems.contains(it.next())) {
                                state = 0;
                                break;
                            }
                        }
                    }
                }
                titleViewHolder.updateCheckState(state, adapterCallback, item);
            }
        }
    }
}
