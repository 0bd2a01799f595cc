package v1;

import android.content.Context;

/** Who the app is to the maker's services: its context, client name and project id. */
public final class AppInfoProvider {
    public final Context context;
    public final String appClient;
    public final String projectId;

    public AppInfoProvider(Context context, String appClient, String projectId) {
        this.context = context;
        this.appClient = appClient;
        this.projectId = projectId;
    }
}
