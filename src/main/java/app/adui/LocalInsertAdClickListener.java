/*
 * One click listener serves several controls of the local insert-ad screen, and the type fixed at
 * construction picks the action. Type 0 and any unknown value close the screen, type 1 opens the
 * close-feed dialog, and type 2 toggles the video's mute.
 */
package app.adui;

import android.view.View;

import app.ad.init.Ad;
import app.feed.CloseFeedCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.DialogUtils;

import com.ralterix.android.ad.activity.LocalInsertAdActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class LocalInsertAdClickListener implements View.OnClickListener {

    public final int type;
    public final LocalInsertAdActivity activity;

    public LocalInsertAdClickListener(LocalInsertAdActivity localInsertAdActivity, int type) {
        this.type = type;
        this.activity = localInsertAdActivity;
    }

    @Override
    public void onClick(View view) {
        LocalInsertAdActivity activity = this.activity;
        switch (type) {
            case 0:
                Ad ad = LocalInsertAdActivity.ad;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Ad feedAd = LocalInsertAdActivity.ad;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog gets a CloseFeedCallback bound to this activity with the argument 11.
                // The listener itself does nothing more.
                DialogUtils.showCloseFeedDialog(activity, new CloseFeedCallback(activity, 11));
                return;
            case 2:
                Ad muteAd = LocalInsertAdActivity.ad;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view's selected state doubles as the mute flag. An unselected button (false)
                // mutes the player (true) and becomes selected. A selected one unmutes the player
                // and clears its selection.
                boolean isSelected = view.isSelected();
                BaseVideoView baseVideoView = activity.videoView;
                // videoView must be set before the button is clicked. Otherwise an
                // uninitialized-property exception is thrown.
                if (baseVideoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    throw null;
                }
                boolean mute = !isSelected;
                baseVideoView.setMute(mute);
                view.setSelected(mute);
                return;
            default:
                Ad finishAd = LocalInsertAdActivity.ad;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
