package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalvenor.kreplacement.ui.main.BaseFragment;

/**
 * Back from a system settings screen (0: app settings, 1: all-files access): the access check
 * runs again, which starts Wi-Fi Direct once access is held.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final BaseFragment<?> fragment;
    public final int kind;

    public ResultHandler(BaseFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        BaseFragment.requestAllFilesAccess(fragment);
    }
}
