/*
 * Binds an AppItem row. It shows the app's name, queues the installed package's icon through the
 * image loader, sets the checkbox from the selection flag, makes the whole row clickable and
 * writes the size into tv_size. The adapter also calls bindCheckbox alone for checkbox-only
 * payloads, so that method must work without a full bind. Any other ChangeListItem type leaves the
 * row as it was.
 */
package com.zalvenor.kreplacement.ui.app;

import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import viewutils.StringConstants;
import app.common.ViewUtils;
import app.listener.SelectionCheckListener;
import app.transfer.tasks.TransferAppHolder;
import app.ui.CallbackDispatcher;

import app.apk.AppItem;
import app.apk.ChangeListItem;

import com.bumptech.glide.c;
import com.zalvenor.kreplacement.databinding.ItemAppBinding;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import imageloader.ImageLoader;
import imageloader.ImageLoaderImpl;
import imageloader.ImageLoaders;

import imagerequest.ImageRequest;
import imagerequest.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ApkContentViewHolder extends ApkAdapter.BaseApkInfoViewHolder {
    public final ItemAppBinding binding;

    public ApkContentViewHolder(ItemAppBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(ChangeListItem item, PackageManager packageManager, boolean isSelected, TransferAppHolder callback) {
        // Exceptions other than a missing package are rethrown unchanged.
        try {
            Intrinsics.checkNotNullParameter(callback, "adapterCallback");
            // A non-app item is ignored, leaving whatever the recycled view last showed.
            if (item instanceof AppItem) {
                ItemAppBinding itemAppBinding = this.binding;
                AppItem appItem = (AppItem) item;
                itemAppBinding.textAppName.setText(appItem.info.name);
                QMUIRadiusImageView qMUIRadiusImageView = itemAppBinding.image;
                Intrinsics.checkNotNullExpressionValue(qMUIRadiusImageView, "image");
                // The icon comes from the installed package; a package removed after the list was
                // built has none, and the loader shows bg_error.
                Drawable drawable = null;
                try {
                    // Flag 0 asks for no extra metadata; loadIcon then gets the drawable through
                    // the same PackageManager.
                    PackageItemInfo applicationInfo = packageManager.getApplicationInfo(appItem.info.packageName, 0);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                    drawable = applicationInfo.loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                }
                // The request targets the image view, so the loader sets the drawable there when
                // it finishes. bg_error serves both as the placeholder while loading and as the
                // error image.
                ImageLoader imageLoader = ImageLoaders.get(qMUIRadiusImageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
                builder.data = drawable;
                builder.target(qMUIRadiusImageView);
                // The value is read but not used.
                String constant = StringConstants.DEFAULT;
                builder.error(R.drawable.bg_error);
                builder.placeholder(R.drawable.bg_error);
                ImageRequest request = builder.build();
                ((ImageLoaderImpl) imageLoader).enqueue(request);
                // Uses the same helper as the adapter's payload path, so a full bind and a
                // checkbox refresh set the box the same way.
                bindCheckbox(item, isSelected, callback);
                View view = itemAppBinding.root;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                ViewUtils.setSafeClickListener(view, new CallbackDispatcher(this, 3));
                // tv_size is not part of ItemAppBinding, so it is looked up by ID on every bind
                // and skipped if it is absent.
                TextView textView = (TextView) view.findViewById(R.id.tv_size);
                if (textView != null) {
                    textView.setText(c.u(appItem.info.size));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final int defaultValue = 0;

    @Override
    public void bindCheckbox(ChangeListItem item, boolean isSelected, TransferAppHolder callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(callback, "adapterCallback");
        // Clears the listener first. setChecked on a recycled row would otherwise fire the
        // previous item's SelectionCheckListener and report a change the user never made.
        this.binding.checkbox.setOnCheckedChangeListener(null);
        ItemAppBinding binding = this.binding;
        binding.checkbox.setChecked(isSelected);
        // The new listener holds this item and callback, so later toggles report the row now
        // shown.
        this.binding.checkbox.setOnCheckedChangeListener(new SelectionCheckListener(0, callback, item));
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
