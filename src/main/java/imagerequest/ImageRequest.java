package imagerequest;

import android.content.Context;
import android.widget.ImageView;

/** One image load: what to show (data), where, and the drawables shown while loading and on failure (0: none). */
public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ImageView target;
    public final int placeholderRes;
    public final int errorRes;

    public ImageRequest(Context context, Object data, ImageView target, int placeholderRes, int errorRes) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }
}
