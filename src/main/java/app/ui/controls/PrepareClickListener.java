package app.ui.controls;

import android.view.View;

import com.csszy.swapout.R;

import xyz.doikki.videoplayer.player.VideoViewManager;

import xyz.doikki.videocontroller.component.PrepareView;

public final class PrepareClickListener implements View.OnClickListener {
    public final int action;

    public final PrepareView prepareView;

    public PrepareClickListener(PrepareView prepareView, int action) {
        this.action = action;
        this.prepareView = prepareView;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        PrepareView prepareView = this.prepareView;
        switch (action) {
            case 0:
                prepareView.findViewById(R.id.net_warning_layout).setVisibility(View.GONE);
                // The flag sits on the shared VideoViewManager instance and is set before start(),
                // so it stays on for later playback; nothing here clears it.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                ControlWrappers.of(prepareView).start();
                break;
            default:
                ControlWrappers.of(prepareView).start();
                break;
        }
    }
}
