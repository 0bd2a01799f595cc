/*
 * Binds one audio file row of an expandable media list: the name, modification time and size go
 * into the item layout, and the row gets a click handler. The checkbox is set last through
 * onPayloadBind, which a payload-only rebind can also call on its own to refresh just the checked
 * state.
 */
package com.zalvenor.kreplacement.ui.change;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import app.change.ChangeMediaAdapterCallback;
import app.change.ChildCheckedListener;
import app.common.ViewUtils;
import dates.DateConstants;
import app.fileview.FileItemView;
import app.ui.CallbackDispatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

/**
 * 音频item
 */
public final class AudioChildViewHolder extends ChangeImageExpendAdapter.BaseExpendChildViewHolder {

    public final ItemAudioBinding binding;

    /**
     * A blank final assigned in the static block, so it is not a compile-time constant; VIEW_TYPE
     * must stay declared after that block to read its value of 0.
     */
    public static final int TYPE;

    static {
        TYPE = 0;
    }

    /** The view type the child checkbox listener reads; the same value as TYPE. */
    public static final int VIEW_TYPE = TYPE;

    public AudioChildViewHolder(ItemAudioBinding binding) {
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
        // Stored times are in seconds and Date takes milliseconds: 90 seconds becomes 90000 ms.
        long modifiedMillis = fileItem.lastModifiedInSeconds * 1000;
        String text;
        Lazy dateFormat = DateConstants.defaultFormat;

        // A new formatter is built on every bind, in the device locale, with a 24-hour clock and
        // minute precision.
        text = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(modifiedMillis));
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        binding.textTime.setText(text);
        text = com.bumptech.glide.c.u(fileItem.size);
        binding.textSize.setText(text);
        QMUIConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.setSafeClickListener(root, new CallbackDispatcher(this, 4));
        onPayloadBind(adapterCallback, data, checked);
    }

    @Override
    public final void onPayloadBind(ChangeMediaAdapterCallback adapterCallback, final FileItemView data, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemAudioBinding binding = this.binding;
        // The listener is removed before setChecked so that restoring the state on a recycled row
        // is not reported to the callback as a user change; the new listener then captures this
        // row's data.
        binding.checkbox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        CompoundButton checkBox = binding.checkbox;
        checkBox.setChecked(isChecked);
        checkBox.setOnCheckedChangeListener(new ChildCheckedListener(adapterCallback, data, 0));
    }
}
