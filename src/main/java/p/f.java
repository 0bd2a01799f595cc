package p;

import android.content.Context;
import android.widget.ImageView;

/** Builds an image request: c the data, d the view, c(int) the error image, b(int) the placeholder. */
public final class f {
    public final Context context;
    public Object c;
    private ImageView target;
    private int error;
    private int placeholder;

    public f(Context context) {
        this.context = context;
    }

    public f d(ImageView view) {
        this.target = view;
        return this;
    }

    public f c(int drawableRes) {
        this.error = drawableRes;
        return this;
    }

    public f b(int drawableRes) {
        this.placeholder = drawableRes;
        return this;
    }

    public h_2 a() {
        return new h_2(this.c, this.target, this.placeholder, this.error);
    }
}
