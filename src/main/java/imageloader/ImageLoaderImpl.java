package imageloader;

import android.content.Context;

/** The Glide-backed loader under the name the app rows use. */
public class ImageLoaderImpl extends RequestManagerImpl {
    public ImageLoaderImpl(Context context) {
        super(context);
    }
}
