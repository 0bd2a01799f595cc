package g;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** The image loader: each request loads its data (resource id, path, uri, bitmap) into its view with Glide. */
public final class o_2 implements i_2 {
    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    @Override
    public void b(p.h_2 request) {
        if (request.target == null) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(request.target).load(request.data);
        if (request.placeholder != 0) {
            builder = builder.placeholder(request.placeholder);
        }
        if (request.error != 0) {
            builder = builder.error(request.error);
        }
        builder.into(request.target);
    }
}
