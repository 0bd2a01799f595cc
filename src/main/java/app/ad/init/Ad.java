package app.ad.init;

import android.view.View;

/** One loaded ad: its request id (ties logs and reports together), its view if it has one, and its release. */
public interface Ad {
    String getRequestId();

    View getAdView();

    void destroy();
}
