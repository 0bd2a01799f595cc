package adrecord;

import android.app.Activity;

import business.Handler2;

/**
 * Records an interstitial shown on an activity: the activity shows the business id label until
 * the ad closes (FullScreenAdInteractionListener removes it).
 */
public final class InsertAdRecorder {
    private InsertAdRecorder() {
    }

    public static void markShown(Activity activity, String businessId, boolean shown) {
        Handler2.handleBusinessId(activity, businessId, shown);
    }
}
