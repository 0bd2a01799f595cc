/*
 * Gathers one image load in mutable fields and copies them into a new ImageRequest on build; the
 * setters return nothing, so calls are not chained.
 */
package imagerequest;

import android.content.Context;
import android.widget.ImageView;

/** Builds an ImageRequest; callers set data directly, then the target and the fallback drawables. */
public class ImageRequestBuilder {
    public final Context context;
    public Object data;
    private ImageView target;
    private int placeholderRes;
    private int errorRes;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public final void target(ImageView imageView) {
        this.target = imageView;
    }

    public final void placeholder(int drawableRes) {
        this.placeholderRes = drawableRes;
    }

    public final void error(int drawableRes) {
        this.errorRes = drawableRes;
    }

    /**
     * Reads the fields at call time; any left unset pass on as null or 0, and a 0 drawable means
     * none.
     */
    public final ImageRequest build() {
        return new ImageRequest(context, data, target, placeholderRes, errorRes);
    }
}
