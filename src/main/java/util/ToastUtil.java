package util;

import android.app.Application;
import android.widget.Toast;

/**
 * Short toast on the running application, for callers without a context at hand.
 */
public final class ToastUtil {
    public static void show(CharSequence text) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
