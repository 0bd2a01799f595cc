package app.cache;

/**
 * Key-value store behind the cache properties. Int reads take the default before the key; a null
 * put value removes the key.
 */
public interface CacheStore {
    float getFloat(String key);

    boolean getBoolean(String key, boolean defaultValue);

    boolean putString(String key, String value);

    String getStringOrNull(String key);

    int getInt(int defaultValue, String key);

    boolean putFloat(String key, Float value);

    String getString(String key, String defaultValue);

    boolean putInt(String key, Integer value);

    boolean putBoolean(String key, Boolean value);

    boolean putLong(String key, Long value);

    long getLong(String key);
}
