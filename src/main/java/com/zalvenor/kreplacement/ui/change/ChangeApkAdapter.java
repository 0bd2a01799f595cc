/*
 * Shows change items in a RecyclerView, where app entries display a name, size, installed icon and
 * a checkbox whose state comes from selectedItems. A full bind fills every view of an app row,
 * while a bind with the selection payload only resets the checkbox, so toggling selection does not
 * reload icons. The diff callback matches file entries by id and app entries by package name,
 * which lets ListAdapter animate list updates. Rows that are not app entries get no views filled
 * by the binds here.
 */
package com.zalvenor.kreplacement.ui.change;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenor.kreplacement.databinding.ItemApkBinding;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.change.ApkAdapterCallback;
import app.common.ViewUtils;
import app.listener.SelectionCheckListener;

import app.apk.AppItem;
import app.apk.ApkInfo;
import app.apk.ChangeListItem;
import app.apk.ChangeListItemFile;

import g.i_2;
import g.o_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用列表 adapter
 */
public final class ChangeApkAdapter extends ListAdapter {

    public final Context context;
    public final ApkAdapterCallback adapterCallback;
    /**
     * An app row is checked when its ApkInfo is in this set, as decided by ApkInfo's equals and
     * hashCode. The set keeps insertion order and starts empty, so every row starts unchecked.
     */
    public final LinkedHashSet<ApkInfo> selectedItems;

    /**
     * Each payload is compared to this with Intrinsics.areEqual, so a payload must be the boxed
     * Integer 101 to take the light rebind path.
     */
    public static final int PAYLOAD_SELECTION_CHANGED = 101;

    public ChangeApkAdapter(Context context, ApkAdapterCallback adapterCallback) {
        super(diffCallback);
        this.context = context;
        this.adapterCallback = adapterCallback;
        this.selectedItems = new LinkedHashSet<>();
    }

    /**
     * With no payloads, the superclass call leads to the full bind below. Otherwise each payload
     * is handled in turn: the selection payload on an app row only rebinds the checkbox. Any other
     * payload, or the selection payload on a non-app row, runs a full bind, once for each such
     * payload.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ApkInfoViewHolder apkHolder = (ApkInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(apkHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(apkHolder, position, payloads);
        } else {
            ChangeListItem listItem = (ChangeListItem) getItem(position);
            Iterator iterator = payloads.iterator();

            while (iterator.hasNext()) {
                Object payload = iterator.next();
                if (Intrinsics.areEqual(payload, PAYLOAD_SELECTION_CHANGED)) {
                    if (listItem instanceof AppItem) {
                        apkHolder.bind(listItem, this.selectedItems.contains(((AppItem) listItem).apkInfo), this.adapterCallback);
                    } else {
                        super.onBindViewHolder(apkHolder, position, payloads);
                    }
                } else {
                    super.onBindViewHolder(apkHolder, position, payloads);
                }
            }

        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A package that is no longer installed gets the error icon; other failures are rethrown
        // unchanged.
        try {
            // Stays false for rows that are not app entries.
            boolean selected = false;

            ApkInfoViewHolder apkInfoViewHolder = (ApkInfoViewHolder) holder;
            Intrinsics.checkNotNullParameter(apkInfoViewHolder, "holder");
            ChangeListItem listItem = (ChangeListItem) getItem(position);
            if (listItem instanceof AppItem) {
                selected = this.selectedItems.contains(((AppItem) listItem).apkInfo);
            }

            Object rawItem = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(rawItem, "getItem(...)");
            ChangeListItem fileItem = (ChangeListItem) rawItem;
            PackageManager pm = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");

            // Only app entries are bound; for other item types the recycled views keep whatever
            // they showed before.
            if (fileItem instanceof AppItem) {
                ApkInfo info = ((AppItem) fileItem).apkInfo;
                ItemApkBinding radioButton = apkInfoViewHolder.binding;
                radioButton.textAppName.setText(info.name);
                radioButton.textAppSize.setText(com.bumptech.glide.c.u(info.size));

                QMUIRadiusImageView imageView = radioButton.image;

                Intrinsics.checkNotNullExpressionValue(imageView, "image");

                String packageName = info.packageName;
                Drawable icon = null;
                try {
                    PackageItemInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                    icon = applicationInfo.loadIcon(pm);
                } catch (PackageManager.NameNotFoundException e) {
                    // An app uninstalled since the list was built has no icon: the loader shows bg_error.
                }
                i_2 imageLoader = g.a_2.a(imageView.getContext());

                p.f requestBuilder = new p.f(imageView.getContext());

                requestBuilder.c = icon;
                requestBuilder.d(imageView);
                requestBuilder.c(R.drawable.bg_error);
                requestBuilder.b(R.drawable.bg_error);
                final p.h_2 request = requestBuilder.a();

                ((o_2) imageLoader).b(request);
                // Shares the checkbox path with the payload rebind, so both leave the same checked
                // state and listener.
                apkInfoViewHolder.bind(fileItem, selected, adapterCallback);

                ConstraintLayout root = radioButton.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // A new listener is attached on every bind, replacing the one left from the
                // holder's previous row.
                ViewUtils.setSafeClickListener(root, new ApkItemClickListener(apkInfoViewHolder));
            }
        } catch (Throwable thrown) {
            // 其余异常原样抛出
            throw rethrow(thrown);
        }
    }

    /**
     * Every row uses the same layout and holder; passing false leaves attaching the inflated view
     * to RecyclerView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        return new ApkInfoViewHolder(ItemApkBinding.inflate(inflater, parent, false));
    }

    /**
     * The cast to the type parameter is erased at runtime, so any Throwable, checked or not, is
     * thrown as is without a throws clause. The RuntimeException return type only lets callers
     * write throw rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the inflated app row binding. Only the checkbox is bound here; the other views are
     * filled by the adapter's full bind.
     */
    public static final class ApkInfoViewHolder extends RecyclerView.ViewHolder {

        public final ItemApkBinding binding;

        /**
         * A blank final assigned in the static block, so it is not a compile-time constant;
         * VIEW_TYPE must stay declared after that block to read 0.
         */
        public static final int TYPE;

        static {
            TYPE = 0;
        }

        /** The view type the selection listener reads; the same value as TYPE. */
        public static final int VIEW_TYPE = TYPE;

        public ApkInfoViewHolder(ItemApkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Detaching the listener before setChecked keeps a restored state from reaching the
         * callback as a user toggle. The new listener captures item, so a toggle is reported for
         * this row.
         */
        public final void bind(ChangeListItem item, boolean checked, ApkAdapterCallback adapterCallback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
            ItemApkBinding binding = this.binding;
            AppCompatCheckBox checkBox = binding.checkbox;
            checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            checkBox.setChecked(checked);
            checkBox.setOnCheckedChangeListener(new SelectionCheckListener(1, adapterCallback, item));
        }
    }

    /**
     * Items of different kinds never match. Two app entries with the same package name but a
     * different ApkInfo count as the same item with changed contents, so the row is rebound in
     * place rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            ChangeListItem oldItem2 = (ChangeListItem) oldItem;
            ChangeListItem newItem2 = (ChangeListItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            if (oldItem2 instanceof ChangeListItemFile && newItem2 instanceof ChangeListItemFile) {
                if (Intrinsics.areEqual(((ChangeListItemFile) oldItem2).id, ((ChangeListItemFile) newItem2).id)) {
                    return true;
                }
            }
            return oldItem2 instanceof AppItem && newItem2 instanceof AppItem && Intrinsics.areEqual(((AppItem) oldItem2).apkInfo.packageName, ((AppItem) newItem2).apkInfo.packageName);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            ChangeListItem oldItem2 = (ChangeListItem) oldItem;
            ChangeListItem newItem2 = (ChangeListItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // File entries with equal ids are always treated as unchanged, so changes to other
            // fields of a file entry do not trigger a rebind.
            if (oldItem2 instanceof ChangeListItemFile && newItem2 instanceof ChangeListItemFile) {
                if (Intrinsics.areEqual(((ChangeListItemFile) oldItem2).id, ((ChangeListItemFile) newItem2).id)) {
                    return true;
                }
            }

            // App contents are compared by ApkInfo equality, so the name and size shown update
            // only when ApkInfo's equals reports a difference.
            if (oldItem2 instanceof AppItem && newItem2 instanceof AppItem) {
                if (Intrinsics.areEqual(((AppItem) oldItem2).apkInfo, ((AppItem) newItem2).apkInfo)) {
                    return true;
                }
            }

            return false;
        }
    };

}
