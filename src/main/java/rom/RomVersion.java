package rom;

import java.lang.reflect.Method;

/**
 * The MIUI version name of the device's ROM (system property ro.miui.ui.version.name, e.g. "v9"),
 * read once; empty on other ROMs.
 */
public final class RomVersion {
    public static String name = "";
    private static boolean loaded;

    private RomVersion() {
    }

    public static synchronized void ensureLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            name = ((String) get.invoke(null, "ro.miui.ui.version.name", "")).toLowerCase();
        } catch (ReflectiveOperationException | RuntimeException e) {
            name = "";
        }
    }
}
