package g;

import android.content.Context;

/** Hands out the app's image loader, which draws through Glide. */
public final class a_2 {
    private static o_2 loader;

    private a_2() {
    }

    public static synchronized i_2 a(Context context) {
        if (loader == null) {
            loader = new o_2(context.getApplicationContext());
        }
        return loader;
    }
}
