/*
 * Binds one document file row of an expandable media list, reusing the audio item layout. It shows
 * the name, an icon chosen from the file item, the modification time and the size, and adds a row
 * click handler. The checkbox is set last through onPayloadBind, which a payload-only rebind can
 * call on its own.
 */
package com.zalvenor.kreplacement.ui.change;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import app.change.ChangeMediaAdapterCallback;
import app.change.ChildCheckedListener;
import app.common.ViewUtils;
import dates.DateConstants;
import app.fileview.FileItemView;
import launcher.BrowserLauncher;
import app.ui.CallbackDispatcher;

import g.i_2;
import g.o_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import p.h_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

/**
 * 文档item
 */

public final class DocumentChildViewHolder extends ChangeImageExpendAdapter.BaseExpendChildViewHolder {

    public final ItemAudioBinding binding;

    /**
     * A blank final assigned in the static block, so it is not a compile-time constant; VIEW_TYPE
     * must stay declared after that block to read 0.
     */
    public static final int TYPE;

    static {
        TYPE = 0;
    }

    /** The view type the child checkbox listener reads; the same value as TYPE. */
    public static final int VIEW_TYPE = TYPE;

    public DocumentChildViewHolder(ItemAudioBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(final ChangeMediaAdapterCallback adapterCallback, final FileItemView data, boolean checked) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemAudioBinding binding = this.binding;
        TextView nameText = binding.textName;
        FileItem fileItem = data.data;
        Intrinsics.checkNotNull(fileItem);
        nameText.setText(fileItem.displayName);

        ImageView cover = this.binding.cover;
        Intrinsics.checkNotNullExpressionValue(cover, "cover");

        LinkedHashMap mimeIcons = BaseFileItemAdapter.mimeIcons;

        Integer iconRes = BrowserLauncher.iconFor(fileItem);

        i_2 imageLoader = g.a_2.a(cover.getContext());

        p.f requestBuilder = new p.f(cover.getContext());

        requestBuilder.c = iconRes;
        requestBuilder.d(cover);
        final h_2 request = requestBuilder.a();

        ((o_2) imageLoader).b(request);

        // Converts seconds to milliseconds for Date: 90 seconds becomes 90000 ms.
        long modifiedMillis = fileItem.lastModifiedInSeconds * 1000;
        Lazy dateFormat = DateConstants.defaultFormat;
        // A new formatter is built on every bind, in the device locale, with a 24-hour clock and
        // minute precision.
        String text = (new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())).format(new Date(modifiedMillis));
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");

        binding.textTime.setText(text);
        text = com.bumptech.glide.c.u(fileItem.size);
        binding.textSize.setText(text);
        QMUIConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The dispatcher is created with 6 here, where the audio holder passes 4.
        ViewUtils.setSafeClickListener(root, (new CallbackDispatcher(this, 6)));
        onPayloadBind(adapterCallback, data, checked);
    }

    @Override
    public final void onPayloadBind(ChangeMediaAdapterCallback adapterCallback, final FileItemView data, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemAudioBinding binding = this.binding;
        // Detached before setChecked so that restoring state on a recycled row is not reported as
        // a user toggle.
        binding.checkbox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        CompoundButton checkBox = binding.checkbox;
        checkBox.setChecked(isChecked);
        // The last argument is 1 here and 0 in the audio holder; the new listener captures this
        // row's data.
        checkBox.setOnCheckedChangeListener(new ChildCheckedListener(adapterCallback, data, 1));
    }

}
