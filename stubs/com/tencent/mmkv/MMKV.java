// Stand-in for com.tencent:mmkv (its native library cannot load on the JVM): a key-value store with
// the members the app calls, under the obfuscated names its callers use, kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the application context; returns the folder the stores live in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        return new MMKV(context().getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    // Without initialize() the running application is used.
    private static Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    appContext = (Context) app;
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext;
    }

    /** decodeBool(key, default). */
    public boolean b(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** decodeFloat(key). */
    public float c(String key) {
        return prefs.getFloat(key, 0f);
    }

    /** decodeInt(key, default). */
    public int d(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    /** decodeLong(key, default). */
    public long e(long defaultValue, String key) {
        return prefs.getLong(key, defaultValue);
    }

    /** decodeString(key). */
    public String f(String key) {
        return prefs.getString(key, null);
    }

    /** decodeString(key, default). */
    public String g(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** encode(key, int). */
    public boolean i(int value, String key) {
        return prefs.edit().putInt(key, value).commit();
    }

    /** encode(key, long). */
    public boolean j(long value, String key) {
        return prefs.edit().putLong(key, value).commit();
    }

    /** encode(key, float). */
    public boolean k(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    /** encode(key, String); a null value removes the key. */
    public boolean l(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    /** encode(key, boolean). */
    public boolean m(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    /** removeValueForKey(key). */
    public void p(String key) {
        prefs.edit().remove(key).commit();
    }
}
