package com.zalvenor.kreplacement.ui.change;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvenor.kreplacement.databinding.ItemVideoBinding;
import com.zalvenor.kreplacement.views.QMUIAspectConstraintLayout;
import com.csszy.swapout.R;
import com.ralterix.android.filemanager.model.FileItem;

import app.change.ChangeMediaAdapterCallback;
import app.change.ChildCheckedListener;
import app.common.ViewUtils;
import app.fileview.FileItemView;
import app.ui.CallbackDispatcher;

import imageloader.ImageLoader;
import imageloader.ImageLoaderProvider;
import imageloader.RealImageLoader;

import imagerequest.ImageRequest;
import imagerequest.RequestBuilder;

import timeformat.DateConstants;

import kotlin.jvm.internal.Intrinsics;

/**
 * 视频item
 */
public final class VideoChildViewHolder extends ChangeImageExpendAdapter.BaseExpendChildViewHolder {

    /**
     * The cell reuses the file-list video layout: a square first frame, a duration label and a
     * selection checkbox.
     */
    public final ItemVideoBinding binding;

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public VideoChildViewHolder(ItemVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(final ChangeMediaAdapterCallback adapterCallback, final FileItemView data, boolean checked) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemVideoBinding binding = this.binding;
        FileItem fileItem = data.data;
        Intrinsics.checkNotNull(fileItem);
        // 1 / 1f keeps the cell square; requestLayout applies the ratio on the next measure pass.
        QMUIAspectConstraintLayout aspectLayout = binding.aspectLayout;
        aspectLayout.aspectRatio = 1 / (float) 1;
        aspectLayout.requestLayout();
        AppCompatImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        ImageLoader imageLoader = ImageLoaderProvider.get(image.getContext());
        // The FileItem is the request data; bg_error shows while loading and when loading fails.
        RequestBuilder builder = new RequestBuilder(image.getContext());
        builder.data = fileItem;
        builder.target(image);
        builder.placeholder(R.drawable.bg_error);
        builder.error(R.drawable.bg_error);
        ImageRequest request = builder.build();
        ((RealImageLoader) imageLoader).enqueue(request);
        // The duration is set on every bind so a recycled cell never keeps the previous video's.
        binding.tvDuration.setText(DateConstants.formatDuration(fileItem.durationInMills));
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A click on the cell toggles its checkbox (mode 8 of the click dispatcher).
        ViewUtils.setSafeClickListener(root, new CallbackDispatcher(this, 8));
        onPayloadBind(adapterCallback, data, checked);
    }

    @Override
    public final void onPayloadBind(ChangeMediaAdapterCallback adapterCallback, final FileItemView data, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemVideoBinding binding = this.binding;
        // Detach the old listener before setChecked, so restoring a recycled cell does not report
        // a toggle for the item it showed before.
        binding.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        CompoundButton checkBox = binding.checkBox;
        checkBox.setChecked(isChecked);
        // The video holder passes 3, which takes the child listener's default branch.
        checkBox.setOnCheckedChangeListener(new ChildCheckedListener(adapterCallback, data, 3));
    }
}
