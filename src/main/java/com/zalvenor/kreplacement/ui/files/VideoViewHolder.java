/*
 * Binds one video tile in a grid the same way as image tiles, plus a duration label. The tile is
 * forced square, and the video file is handed to the image loader with bg_error as placeholder and
 * error image. The formatted length goes into tvDuration. A click handler and a selection checkbox
 * are attached last, and updateSelection resets the checkbox without firing the listener from the
 * row's previous item.
 */
package com.zalvenor.kreplacement.ui.files;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvenor.kreplacement.databinding.ItemVideoBinding;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;
import com.csszy.swapout.R;
import com.ralterix.android.filemanager.model.FileItem;

import imageloader.ImageLoader;
import imageloader.ImageLoaderProvider;
import imageloader.RealImageLoader;

import app.filemanage.CheckChangeListener;
import app.filemanage.AdapterCallback;
import app.filemanage.ContentItem;
import app.filemanage.FileListItem;

import app.ui.CallbackDispatcher;

import timeformat.DateConstants;

import imagerequest.ImageRequest;
import imagerequest.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.common.ViewUtils;

public final class VideoViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {

    public static final int VIEW_TYPE_VIDEO;
    public final ItemVideoBinding binding;

    public VideoViewHolder(ItemVideoBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        // Non-ContentItem items return at once, so neither the picture nor the duration text is
        // changed.
        if (!(item instanceof ContentItem)) {
            return;
        }
        ContentItem contentItem = (ContentItem) item;
        ItemVideoBinding itemBinding = binding;
        QMUIAspectConstraintLayout root = itemBinding.aspectLayout;
        // Ratio 1.0 gives a square tile; requestLayout is needed for the new ratio to be measured.
        root.aspectRatio = 1 / (float) 1;
        root.requestLayout();

        AppCompatImageView ivImage = itemBinding.image;
        Intrinsics.checkNotNullExpressionValue(ivImage, "image");
        ImageLoader imageLoader = ImageLoaderProvider.get(ivImage.getContext());
        RequestBuilder builder = new RequestBuilder(ivImage.getContext());
        FileItem fileItem = contentItem.item;
        // The same FileItem feeds both the picture request and, below, the duration label.
        builder.data = fileItem;
        builder.target(ivImage);

        builder.placeholder(R.drawable.bg_error);
        builder.error(R.drawable.bg_error);

        ImageRequest imageRequest = builder.build();
        ((RealImageLoader) imageLoader).enqueue(imageRequest);

        String readableDuration = DateConstants.formatDuration(fileItem.durationInMills);
        itemBinding.tvDuration.setText(readableDuration);

        ConstraintLayout root3 = itemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        ViewUtils.setSafeClickListener(root3, new CallbackDispatcher(this, 18));
        updateSelection(item, isSelected, adapterCallback);
    }

    @Override
    public final void updateSelection(FileListItem item, boolean isSelected, AdapterCallback adapterCallback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemVideoBinding itemBinding = binding;
        // Removed first because setChecked calls the current listener, which would send this row's
        // previous item to adapterCallback.
        itemBinding.checkbox.setOnCheckedChangeListener(null);
        itemBinding.checkbox.setChecked(isSelected);
        // This holder passes 3 to CheckChangeListener; the file and image holders pass 1 and 2.
        itemBinding.checkbox.setOnCheckedChangeListener(new CheckChangeListener(3, adapterCallback, item));
    }

    static {
        VIEW_TYPE_VIDEO = 0;
    }
}
