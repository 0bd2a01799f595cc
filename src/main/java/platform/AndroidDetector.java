package platform;

/** Whether the Android framework classes are present (they always are in the app). */
public final class AndroidDetector {
    private AndroidDetector() {
    }

    public static boolean isAndroidSdkAvailable() {
        try {
            Class.forName("android.os.Looper");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
