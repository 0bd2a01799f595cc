package p;

import android.widget.ImageView;

/** An image request: what to show, where, and the images for loading and failure (0 for none). */
public final class h_2 {
    public final Object data;
    public final ImageView target;
    public final int placeholder;
    public final int error;

    public h_2(Object data, ImageView target, int placeholder, int error) {
        this.data = data;
        this.target = target;
        this.placeholder = placeholder;
        this.error = error;
    }
}
