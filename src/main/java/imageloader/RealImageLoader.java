package imageloader;

import android.content.Context;

/** The one loader the providers hand out; each caller casts it to the name it knows. */
public final class RealImageLoader extends ImageLoaderImpl {
    public RealImageLoader(Context context) {
        super(context);
    }
}
