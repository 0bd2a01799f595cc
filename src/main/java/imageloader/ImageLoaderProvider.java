package imageloader;

import android.content.Context;

/** Hands out the app's image loader for a context. */
public final class ImageLoaderProvider {
    private ImageLoaderProvider() {
    }

    public static RealImageLoader get(Context context) {
        return new RealImageLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
