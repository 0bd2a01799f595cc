/*
 * Static helpers that each wrap a single framework call or field write. They cover a 200 ms
 * one-shot vibration, clearing three fields on BitmapFactory.Options, and creating a symbolic
 * link.
 */
package app.compat;

import android.graphics.BitmapFactory;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class CompatHelper {
    public static VibrationEffect createShortVibration() {
        // Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device picks the strength.
        return VibrationEffect.createOneShot(200, -1);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }
}
