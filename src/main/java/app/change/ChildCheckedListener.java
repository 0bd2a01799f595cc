/*
 * Checkbox listener for child rows in the media lists. Every change of the checked state goes to
 * ChangeMediaAdapterCallback.setItemChecked with the bound item and the new state. type picks one
 * of four cases, tied to the audio, document, image and video child view holders. Each case reads
 * that holder's VIEW_TYPE, then runs the same null checks and the same call, so the outcome is the
 * same for every type.
 */
package app.change;

import android.widget.CompoundButton;

import app.fileview.FileItemView;

import com.zalvenor.kreplacement.ui.change.AudioChildViewHolder;
import com.zalvenor.kreplacement.ui.change.DocumentChildViewHolder;
import com.zalvenor.kreplacement.ui.change.ImageChildViewHolder;
import com.zalvenor.kreplacement.ui.change.VideoChildViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ChildCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is audio, 1 is document, 2 is image, and any other value is video.
     */
    public final int type;
    public final ChangeMediaAdapterCallback adapterCallback;
    /**
     * Fixed at construction, so a view bound to a different item needs a new listener, or the old
     * item keeps receiving the changes.
     */
    public final FileItemView item;

    public ChildCheckedListener(ChangeMediaAdapterCallback adapterCallback, FileItemView item, int type) {
        this.type = type;
        this.adapterCallback = adapterCallback;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int i = this.type;
        FileItemView item = this.item;
        ChangeMediaAdapterCallback adapterCallback = this.adapterCallback;
        switch (i) {
            case 0:
                final int audioViewType = AudioChildViewHolder.VIEW_TYPE;
                // Both captured references are checked before use; a null one fails here with the
                // given name instead of inside setItemChecked.
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapterCallback.setItemChecked(item, checked);
                return;
            case 1:
                int documentViewType = DocumentChildViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapterCallback.setItemChecked(item, checked);
                return;
            case 2:
                int imageViewType = ImageChildViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapterCallback.setItemChecked(item, checked);
                return;
            default:
                final int videoViewType = VideoChildViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapterCallback.setItemChecked(item, checked);
                return;
        }
    }
}
