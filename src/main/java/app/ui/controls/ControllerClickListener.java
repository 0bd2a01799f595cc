/*
 * Click handler shared by the player's error and title views, where the action code decides how
 * the container is cast. Code 0 expects an ErrorView and replays. Any other code expects a
 * TitleView and leaves full screen. A container of the other type throws ClassCastException on
 * click.
 */
package app.ui.controls;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import util.ContextUtils;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.TitleView;

public final class ControllerClickListener implements View.OnClickListener {
    public final int action;

    public final ViewGroup container;

    public ControllerClickListener(ViewGroup container, int action) {
        this.action = action;
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ViewGroup container = this.container;
        switch (action) {
            case 0: {
                ErrorView view = (ErrorView) container;
                // The error view is hidden before replay(false) is called.
                view.setVisibility(View.GONE);
                ControlWrappers.of(view).replay(false);
                break;
            }
            default: {
                TitleView view = (TitleView) container;
                Activity activity = ContextUtils.findActivity(view.getContext());
                // No isFinishing check is made here; only a null activity or a false isFullScreen() skips the
                // change.
                if (activity != null && ControlWrappers.of(view).isFullScreen()) {
                    // back to portrait orientation
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // stopFullScreen follows the orientation request, the same order
                    // CompleteClickListener uses.
                    ControlWrappers.of(view).stopFullScreen();
                }
                break;
            }
        }
    }
}
