package app.ui.controls;

import android.view.View;

import player.PlaybackManager;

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
                prepareView.e.setVisibility(View.GONE);
                // The flag sits on the shared PlaybackManager instance and is set before start(),
                // so it stays on for later playback; nothing here clears it.
                PlaybackManager.getInstance().playOnMobileNetwork = true;
                prepareView.a.start();
                break;
            default:
                prepareView.a.start();
                break;
        }
    }
}
