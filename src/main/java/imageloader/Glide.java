package imageloader;

import android.content.Context;

/** Hands out the app's image loader for a context. */
public final class Glide {
    private Glide() {
    }

    public static RealImageLoader with(Context context) {
        return new RealImageLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
