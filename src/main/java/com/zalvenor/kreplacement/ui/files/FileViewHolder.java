/*
 * Binds one file row of a list: a cover image, the name, a size string, a modification date, a
 * click handler and a selection checkbox. bind takes the FileItem out of a ContentItem and then
 * picks the cover by file kind. Videos, images and APKs get rounded corners and a load of the file
 * itself, with the file's type icon as placeholder and error image. Every other file only loads
 * its type icon. bind ends by calling updateSelection, which the adapter can also call on its own
 * to refresh the checkbox without rebinding the row.
 */
package com.zalvenor.kreplacement.ui.files;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c;
import com.zalvenor.kreplacement.databinding.ItemFileBinding;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import launcher.BrowserLauncher;

import imageloader.ImageLoader;
import imageloader.ImageLoaderProvider;
import imageloader.RealImageLoader;

import app.filemanage.CheckChangeListener;
import app.filemanage.AdapterCallback;
import app.filemanage.ContentItem;
import app.filemanage.FileListItem;

import app.ui.CallbackDispatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import timeformat.DateConstants;

import imagerequest.ImageRequest;
import imagerequest.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.common.ViewUtils;

public final class FileViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {

    public static final int VIEW_TYPE_FILE;
    public final ItemFileBinding binding;

    public FileViewHolder(ItemFileBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        ImageRequest imageRequest;
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        // Any item that is not a ContentItem returns here without touching the views, so they keep
        // whatever they last showed.
        if (!(item instanceof ContentItem)) {
            return;
        }
        ItemFileBinding itemBinding = binding;
        // Reset to square corners first; only the video, image and APK branches set a radius
        // again, so a recycled row never keeps a rounded cover for a plain file.
        itemBinding.cover.setCornerRadius(0);
        FileItem data = ((ContentItem) item).item;
        if (!data.isVideo() && !data.isImage()) {
            if (data.isApk()) {
                View itemView = this.itemView;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // 5 dp in pixels, truncated by the int cast below: at density 2.625 this is
                // 13.125, set as 13.
                float dpToPx = 5 * context.getResources().getDisplayMetrics().density;
                QMUIRadiusImageView ivCover2 = itemBinding.cover;
                ivCover2.setCornerRadius((int) dpToPx);
                Intrinsics.checkNotNullExpressionValue(ivCover2, "cover");
                ImageLoader imageLoader = ImageLoaderProvider.get(ivCover2.getContext());
                RequestBuilder builder = new RequestBuilder(ivCover2.getContext());
                builder.data = data;
                builder.target(ivCover2);
                LinkedHashMap mimeIcons = BaseFileItemAdapter.mimeIcons;
                // The type icon serves both as the placeholder while the file's own picture loads
                // and as the fallback if loading fails.
                builder.placeholder(BrowserLauncher.getIconRes(data));
                builder.error(BrowserLauncher.getIconRes(data));
                imageRequest = builder.build();
                ((RealImageLoader) imageLoader).enqueue(imageRequest);
            } else {
                LinkedHashMap mimeIcons2 = BaseFileItemAdapter.mimeIcons;
                int resId = BrowserLauncher.getIconRes(data);
                QMUIRadiusImageView ivCover3 = itemBinding.cover;
                Intrinsics.checkNotNullExpressionValue(ivCover3, "cover");
                // Plain files load the icon resource id itself as the request data, so no
                // placeholder or error image is set.
                Integer resource = Integer.valueOf(resId);
                ImageLoader imageLoader2 = ImageLoaderProvider.get(ivCover3.getContext());
                RequestBuilder builder2 = new RequestBuilder(ivCover3.getContext());
                builder2.data = resource;
                builder2.target(ivCover3);
                imageRequest = builder2.build();
                ((RealImageLoader) imageLoader2).enqueue(imageRequest);
            }
        } else {
            View itemView2 = this.itemView;
            Context context2 = itemView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            float dpToPx2 = 5 * context2.getResources().getDisplayMetrics().density;
            QMUIRadiusImageView ivCover4 = itemBinding.cover;
            ivCover4.setCornerRadius((int) dpToPx2);
            Intrinsics.checkNotNullExpressionValue(ivCover4, "cover");
            ImageLoader imageLoader3 = ImageLoaderProvider.get(ivCover4.getContext());
            RequestBuilder builder3 = new RequestBuilder(ivCover4.getContext());
            builder3.data = data;
            builder3.target(ivCover4);
            LinkedHashMap mimeIcons3 = BaseFileItemAdapter.mimeIcons;
            builder3.placeholder(BrowserLauncher.getIconRes(data));
            builder3.error(BrowserLauncher.getIconRes(data));
            imageRequest = builder3.build();
            ((RealImageLoader) imageLoader3).enqueue(imageRequest);
        }
        String displayName = data.displayName;
        itemBinding.title.setText(displayName);
        String readableFileSize = c.u(data.size);
        itemBinding.textSize.setText(readableFileSize);
        // The stored time is in seconds and Date takes milliseconds; the 1000L factor makes the
        // product a long, so 90 s becomes 90000 ms without int overflow.
        Date date = new Date(data.lastModifiedInSeconds * 1000L);
        Object value = DateConstants.dateFormat.getValue();
        String dateFormatted = ((SimpleDateFormat) value).format(date);
        Intrinsics.checkNotNullExpressionValue(dateFormatted, "format(...)");
        itemBinding.textDate.setText(dateFormatted);
        ConstraintLayout root = itemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.setSafeClickListener(root, new CallbackDispatcher(this, 16));
        updateSelection(item, isSelected, adapterCallback);
    }

    @Override
    public final void updateSelection(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemFileBinding itemBinding = binding;
        // The old listener is removed first because setChecked fires it; on a recycled row it
        // would report a change for the item the row showed before.
        itemBinding.checkbox.setOnCheckedChangeListener(null);
        itemBinding.checkbox.setChecked(isSelected);
        // The new listener captures this item, so later taps report against the row's current
        // content; this holder passes 1, and the image and video holders pass 2 and 3.
        itemBinding.checkbox.setOnCheckedChangeListener(new CheckChangeListener(1, adapterCallback, item));
    }

    static {
        VIEW_TYPE_FILE = 0;
    }
}
