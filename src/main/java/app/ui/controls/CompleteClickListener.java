/*
 * Click handler for the player's completion view. Action code 0 asks the controller to replay, and
 * any other code leaves full screen by restoring portrait orientation. The controller is looked up
 * through ControlWrappers on each click rather than stored.
 */
package app.ui.controls;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import util.ContextUtils;

import xyz.doikki.videocontroller.component.CompleteView;

public final class CompleteClickListener implements View.OnClickListener {
    public final int action;

    public final CompleteView view;

    public CompleteClickListener(CompleteView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        CompleteView view = this.view;
        switch (action) {
            case 0:
                ControlWrappers.of(view).replay(true);
                break;
            default:
                if (ControlWrappers.of(view).isFullScreen()) {
                    Activity activity = ContextUtils.findActivity(view.getContext());
                    // Nothing changes when no Activity is found from the view's context or when
                    // that Activity is finishing.
                    if (activity != null && !activity.isFinishing()) {
                        // back to portrait orientation
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ControlWrappers.of(view).stopFullScreen();
                    }
                }
                break;
        }
    }
}
