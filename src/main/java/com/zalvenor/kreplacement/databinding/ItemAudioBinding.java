package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Binding for an audio row of the file lists: name, duration, size and check box. The picking
 * lists reuse it for audio and document rows, which add a cover icon and the modified time.
 */
public final class ItemAudioBinding implements ViewBinding {

    public final QMUIConstraintLayout rootView;

    public final AppCompatCheckBox checkbox;

    public final AppCompatTextView duration;

    public final AppCompatTextView name;

    public final AppCompatTextView size;

    /** The same check box as checkbox, under the name the picking holders and the click hub use. */
    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView cover;

    /** The same view as name, under the name the picking holders use. */
    public final AppCompatTextView textName;

    /** The same view as size, under the name the picking holders use. */
    public final AppCompatTextView textSize;

    public final AppCompatTextView textTime;

    public ItemAudioBinding(QMUIConstraintLayout rootView, AppCompatCheckBox checkbox, AppCompatImageView cover, AppCompatTextView duration, AppCompatTextView name, AppCompatTextView size, AppCompatTextView textTime) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.duration = duration;
        this.name = name;
        this.size = size;
        this.checkBox = checkbox;
        this.cover = cover;
        this.textName = name;
        this.textSize = size;
        this.textTime = textTime;
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required child that is absent. */
    public static ItemAudioBinding bind(View root) {
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(root, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(root, R.id.cover);
            if (cover != null) {
                id = R.id.duration;
                AppCompatTextView duration = ViewBindings.findChildViewById(root, R.id.duration);
                if (duration != null) {
                    id = R.id.name;
                    AppCompatTextView name = ViewBindings.findChildViewById(root, R.id.name);
                    if (name != null) {
                        id = R.id.size;
                        AppCompatTextView size = ViewBindings.findChildViewById(root, R.id.size);
                        if (size != null) {
                            id = R.id.text_time;
                            AppCompatTextView textTime = ViewBindings.findChildViewById(root, R.id.text_time);
                            if (textTime != null) {
                                return new ItemAudioBinding((QMUIConstraintLayout) root, checkbox, cover, duration, name, size, textTime);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final QMUIConstraintLayout getRoot() {
        return this.rootView;
    }
}
