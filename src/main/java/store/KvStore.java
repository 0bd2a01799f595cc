package store;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store (MMKV's default store): hands values from one screen to the next.
 */
public final class KvStore {
    private static final KvStore INSTANCE = new KvStore();

    public static KvStore instance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        MMKV.defaultMMKV().l(key, value);
    }

    public String getString(String key) {
        return MMKV.defaultMMKV().g(key, "");
    }
}
