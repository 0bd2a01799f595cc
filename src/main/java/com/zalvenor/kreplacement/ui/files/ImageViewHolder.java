/*
 * Binds one image tile in a grid. The tile is forced square, and the image file is loaded into it
 * through the shared image loader, with bg_error shown while loading and on failure. A click
 * handler and a selection checkbox are attached last. bind ends by calling updateSelection, which
 * keeps the checkbox in step with the adapter's selection without the old listener firing.
 */
package com.zalvenor.kreplacement.ui.files;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvenor.kreplacement.databinding.ItemImageBinding;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import imageloader.ImageLoader;
import imageloader.ImageLoaderProvider;
import imageloader.RealImageLoader;

import app.filemanage.CheckChangeListener;
import app.filemanage.AdapterCallback;
import app.filemanage.ContentItem;
import app.filemanage.FileListItem;

import app.ui.CallbackDispatcher;

import imagerequest.ImageRequest;
import imagerequest.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.common.ViewUtils;

public final class ImageViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {

    public static final int VIEW_TYPE_IMAGE;
    public final ItemImageBinding binding;

    public ImageViewHolder(ItemImageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        // Items that are not a ContentItem are skipped, leaving the tile as it last was.
        if (!(item instanceof ContentItem)) {
            return;
        }
        ItemImageBinding itemBinding = binding;
        QMUIAspectConstraintLayout root = itemBinding.aspectLayout;
        // 1 / 1.0 gives a ratio of 1.0, a square tile; requestLayout makes the layout measure
        // again with the new ratio.
        root.aspectRatio = 1 / (float) 1;
        root.requestLayout();
        QMUIRadiusImageView ivImage = itemBinding.image;
        Intrinsics.checkNotNullExpressionValue(ivImage, "image");
        ContentItem contentItem = (ContentItem) item;
        ImageLoader imageLoader = ImageLoaderProvider.get(ivImage.getContext());
        RequestBuilder builder = new RequestBuilder(ivImage.getContext());
        builder.data = contentItem.item;
        builder.target(ivImage);
        // The same drawable serves as placeholder and error image, so a tile shows it both before
        // the image arrives and if it never does.
        builder.placeholder(R.drawable.bg_error);
        builder.error(R.drawable.bg_error);
        ImageRequest imageRequest = builder.build();
        ((RealImageLoader) imageLoader).enqueue(imageRequest);
        ConstraintLayout root3 = itemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        ViewUtils.setSafeClickListener(root3, new CallbackDispatcher(this, 17));
        updateSelection(item, isSelected, adapterCallback);
    }

    @Override
    public final void updateSelection(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemImageBinding itemBinding = binding;
        // Detached before setChecked, which would otherwise call the listener left from this row's
        // earlier item.
        itemBinding.checkbox.setOnCheckedChangeListener(null);
        itemBinding.checkbox.setChecked(isSelected);
        itemBinding.checkbox.setOnCheckedChangeListener(new CheckChangeListener(2, adapterCallback, item));
    }

    static {
        VIEW_TYPE_IMAGE = 0;
    }
}
