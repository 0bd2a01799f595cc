package util;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app.
 */
public final class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
