/*
 * Feeds a RecyclerView from a list of ChangeListItem entries that mixes ChangeListItemFile header
 * rows with AppItem rows. getItemViewType maps the two kinds to view types 10 and 11, and
 * onCreateViewHolder builds an ApkTitleViewHolder or an ApkContentViewHolder from hand-inflated
 * bindings. onBindViewHolder gives each row its item, the context's PackageManager, its selection
 * flag and the shared TransferAppHolder. Selection is tracked in selectedItems by each AppItem's
 * info, and a bind with payload 101 refreshes only an app row's checkbox. diffCallback tells
 * ListAdapter which rows match: headers by letter and apps by package name.
 */
package com.zalvenor.kreplacement.ui.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.transfer.tasks.TransferAppHolder;

import app.apk.AppItem;
import app.apk.ChangeListItem;
import app.apk.ChangeListItemFile;

import com.zalvenor.kreplacement.databinding.ItemAppBinding;
import com.zalvenor.kreplacement.databinding.ItemAppTitleBinding;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApkAdapter extends ListAdapter {
    /**
     * Passed unchanged to every holder on each bind and on each checkbox refresh.
     */
    public final TransferAppHolder callback;
    public final Context context;
    /**
     * Keeps insertion order. An app row counts as selected when its AppItem.info is in this set,
     * so entries must compare equal to the info objects in the current list.
     */
    public final LinkedHashSet selectedItems;

    /**
     * The common base for both row kinds, so the adapter binds any row through one type.
     */
    public static abstract class BaseApkInfoViewHolder extends RecyclerView.ViewHolder {
        public BaseApkInfoViewHolder(View view) {
            super(view);
        }

        public abstract void bind(ChangeListItem item, PackageManager packageManager, boolean selected, TransferAppHolder adapterCallback);

        /**
         * The default does nothing beyond null checks; a row with a checkbox overrides it.
         */
        public void bindCheckbox(ChangeListItem item, boolean selected, TransferAppHolder adapterCallback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        }
    }

    /**
     * A single static instance shared by all adapters.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ChangeListItem oldItem = (ChangeListItem) obj;
            ChangeListItem newItem = (ChangeListItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two headers with the same letter count as having the same content; any other pair
            // falls through to the app comparison, which compares the whole info.
            if ((oldItem instanceof ChangeListItemFile) && (newItem instanceof ChangeListItemFile) && Intrinsics.areEqual(((ChangeListItemFile) oldItem).letter, ((ChangeListItemFile) newItem).letter)) {
                return true;
            }
            return (oldItem instanceof AppItem) && (newItem instanceof AppItem) && Intrinsics.areEqual(((AppItem) oldItem).info, ((AppItem) newItem).info);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ChangeListItem oldItem = (ChangeListItem) obj;
            ChangeListItem newItem = (ChangeListItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Headers are matched by letter and apps by package name. An app whose info changed
            // but whose package stayed the same is kept as one row: areContentsTheSame then
            // returns false, so the row is rebound in place rather than removed and reinserted.
            if ((oldItem instanceof ChangeListItemFile) && (newItem instanceof ChangeListItemFile) && Intrinsics.areEqual(((ChangeListItemFile) oldItem).letter, ((ChangeListItemFile) newItem).letter)) {
                return true;
            }
            return (oldItem instanceof AppItem) && (newItem instanceof AppItem) && Intrinsics.areEqual(((AppItem) oldItem).info.packageName, ((AppItem) newItem).info.packageName);
        }
    };

    public ApkAdapter(Context context, TransferAppHolder callback) {
        super(diffCallback);
        this.context = context;
        this.callback = callback;
        this.selectedItems = new LinkedHashSet();
    }

    /**
     * The parameter i is the parent ViewGroup. i2 tracks the ID being looked up so the exception
     * names the missing view. tv_size must exist but is not kept in the binding, so
     * ApkContentViewHolder finds it again by ID.
     */
    public static ApkContentViewHolder createAppViewHolder(ViewGroup i) {
        View inflate = LayoutInflater.from(i.getContext()).inflate(R.layout.item_app, i, false);
        int i2 = R.id.checkbox;
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
        if (checkbox != null) {
            i2 = R.id.image;
            QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (qMUIRadiusImageView != null) {
                i2 = R.id.text_app_name;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_app_name);
                if (appCompatTextView != null) {
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_size)) != null) {
                        return new ApkContentViewHolder(new ItemAppBinding((ConstraintLayout) inflate, checkbox, qMUIRadiusImageView, appCompatTextView));
                    }
                    i2 = R.id.tv_size;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public int getItemViewType(int i) {
        ChangeListItem changeListItem = (ChangeListItem) getItem(i);
        if (changeListItem instanceof ChangeListItemFile) {
            return 10;
        }
        if (changeListItem instanceof AppItem) {
            return 11;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseApkInfoViewHolder, int i) {
        BaseApkInfoViewHolder holder = (BaseApkInfoViewHolder) baseApkInfoViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChangeListItem item = (ChangeListItem) getItem(i);
        // Only AppItem rows can be selected; headers always get false.
        boolean z = false;
        if (item instanceof AppItem) {
            z = this.selectedItems.contains(((AppItem) item).info);
        }
        Object item2 = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
        // Fetched from the context on every bind.
        PackageManager packageManager = this.context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        holder.bind((ChangeListItem) item2, packageManager, z, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 10 gets a header row; 11 and any other value get an app row.
        if (i != 10) {
            return i != 11 ? createAppViewHolder(viewGroup) : createAppViewHolder(viewGroup);
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_title, viewGroup, false);
        // Uses the same lookup pattern as createAppViewHolder, here for divider, text_letter and
        // text_num.
        int i2 = R.id.divider;
        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            i2 = R.id.text_letter;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_letter);
            if (textView != null) {
                i2 = R.id.text_num;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_num);
                if (appCompatTextView != null) {
                    return new ApkTitleViewHolder(new ItemAppTitleBinding((ConstraintLayout) inflate, divider, textView, appCompatTextView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseApkInfoViewHolder, int i, List list) {
        BaseApkInfoViewHolder holder = (BaseApkInfoViewHolder) baseApkInfoViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With no payloads, the superclass passes the call on to the full two-argument bind.
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, i, list);
            return;
        }
        ChangeListItem item = (ChangeListItem) getItem(i);
        Iterator it = list.iterator();
        // Handles each payload in turn. Payload 101 on an app row only resets the checkbox from
        // selectedItems; any other payload, or 101 on a header, falls back to a full bind.
        // Example: payloads [101] on an AppItem row rebind the checkbox alone.
        while (it.hasNext()) {
            if (!Intrinsics.areEqual(it.next(), 101) || !(item instanceof AppItem)) {
                super.onBindViewHolder(holder, i, list);
            } else {
                boolean contains = this.selectedItems.contains(((AppItem) item).info);
                holder.bindCheckbox(item, contains, callback);
            }
        }
    }
}
