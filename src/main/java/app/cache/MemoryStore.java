/*
 * In-memory CacheStore backed by a concurrent map from key to boxed value. Each typed getter
 * returns the stored value only when its runtime type matches, and otherwise falls back to a
 * default: 0 for float and long, or the caller's default for boolean, int and string. As a result,
 * a key written as one type reads as the default through another type's getter. Every put with a
 * null value removes the key instead of storing it, and every put reports true.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryStore implements CacheStore {
    /**
     * One key holds one value across all types, so putting an int and then a long under the same
     * key replaces the int.
     */
    public final ConcurrentHashMap values = new ConcurrentHashMap();

    @Override
    public final float getFloat(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Object orDefault = this.values.getOrDefault(str, (Object) Float.valueOf(0.0f));
        Intrinsics.checkNotNullExpressionValue(orDefault, "getOrDefault(...)");
        // An Integer stored under the key still yields 0.0f here, because only a Float passes the
        // check.
        if (!(orDefault instanceof Float)) {
            return 0.0f;
        }
        return ((Number) orDefault).floatValue();
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        Object orDefault = this.values.getOrDefault(str, (Object) Boolean.valueOf(z));
        Intrinsics.checkNotNullExpressionValue(orDefault, "getOrDefault(...)");
        // A key holding the String "true" returns the caller's default, not true.
        if (!(orDefault instanceof Boolean)) {
            return z;
        }
        return ((Boolean) orDefault).booleanValue();
    }

    @Override
    public final boolean putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        // ConcurrentHashMap rejects null values, so null removes the key instead; afterwards,
        // getStringOrNull returns null for it.
        if (str2 == null) {
            removeKey(str);
        } else {
            this.values.put(str, str2);
        }
        return true;
    }

    @Override
    public final String getStringOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Object obj = this.values.get(str);
        // A missing key and a value of another type both yield null.
        if (!(obj instanceof String)) {
            obj = null;
        }
        return (String) obj;
    }

    @Override
    public final int getInt(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Object orDefault = this.values.getOrDefault(str, (Object) Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(orDefault, "getOrDefault(...)");
        // Only Integer passes the check, so a Long 5L stored under this key returns the default,
        // not 5.
        if (!(orDefault instanceof Integer)) {
            return i;
        }
        return ((Number) orDefault).intValue();
    }

    @Override
    public final boolean putFloat(String str, Float f) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (f == null) {
            removeKey(str);
        } else {
            this.values.put(str, f);
        }
        return true;
    }

    @Override
    public final String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "defaultValue");
        // getOrDefault substitutes the default only for an absent key; a present value of another
        // type is filtered by the check below.
        Object orDefault = this.values.getOrDefault(str, str2);
        Intrinsics.checkNotNullExpressionValue(orDefault, "getOrDefault(...)");
        if (!(orDefault instanceof String)) {
            return str2;
        }
        return (String) orDefault;
    }

    @Override
    public final boolean putInt(String str, Integer num) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (num == null) {
            removeKey(str);
        } else {
            this.values.put(str, num);
        }
        return true;
    }

    @Override
    public final boolean putBoolean(String str, Boolean bool) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (bool == null) {
            removeKey(str);
        } else {
            this.values.put(str, bool);
        }
        return true;
    }

    @Override
    public final boolean putLong(String str, Long l) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (l == null) {
            removeKey(str);
        } else {
            this.values.put(str, l);
        }
        return true;
    }

    /**
     * Shared by every put's null branch; removing an absent key changes nothing.
     */
    public final void removeKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.values.remove(str);
    }

    @Override
    public final long getLong(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Object orDefault = this.values.getOrDefault(str, (Object) 0L);
        Intrinsics.checkNotNullExpressionValue(orDefault, "getOrDefault(...)");
        // A stored Integer is not widened, so an Integer 7 reads as 0 here.
        if (!(orDefault instanceof Long)) {
            return 0;
        }
        return ((Number) orDefault).longValue();
    }
}
