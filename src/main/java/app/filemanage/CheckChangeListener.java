/*
 * Forwards a checkbox's checked-state change for one list item to an AdapterCallback as a
 * selection change. The same listener class serves four holder kinds chosen by holderType, and
 * each kind makes the same onSelectionChanged call with the stored item and the new checked state.
 */
package app.filemanage;

import android.widget.CompoundButton;

import com.zalvenor.kreplacement.ui.files.AudioViewHolder;
import com.zalvenor.kreplacement.ui.files.FileViewHolder;
import com.zalvenor.kreplacement.ui.files.ImageViewHolder;
import com.zalvenor.kreplacement.ui.files.VideoViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The values 0, 1 and 2 each pick their own branch; any other value takes the default branch.
     */
    public final int holderType;
    public final AdapterCallback adapterCallback;
    public final FileListItem item;

    public CheckChangeListener(int i, AdapterCallback adapterCallback, FileListItem fileListItem) {
        this.holderType = i;
        this.adapterCallback = adapterCallback;
        this.item = fileListItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.holderType;
        AdapterCallback adapterCallback = this.adapterCallback;
        FileListItem fileListItem = this.item;
        // All four branches do the same work: they read their holder's view-type constant, require
        // a non-null callback and item, and then report the item and isChecked. The value of
        // holderType therefore does not change the outcome.
        switch (type) {
            case 0:
                int audioType = AudioViewHolder.VIEW_TYPE;
                // Throws if the callback or the item captured at construction is null, before any
                // callback is made.
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(fileListItem, "$item");
                adapterCallback.onSelectionChanged(fileListItem, isChecked);
                break;
            case 1:
                int fileType = FileViewHolder.VIEW_TYPE_FILE;
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(fileListItem, "$item");
                adapterCallback.onSelectionChanged(fileListItem, isChecked);
                break;
            case 2:
                int imageType = ImageViewHolder.VIEW_TYPE_IMAGE;
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(fileListItem, "$item");
                adapterCallback.onSelectionChanged(fileListItem, isChecked);
                break;
            default:
                int videoType = VideoViewHolder.VIEW_TYPE_VIDEO;
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(fileListItem, "$item");
                adapterCallback.onSelectionChanged(fileListItem, isChecked);
                break;
        }
    }
}
