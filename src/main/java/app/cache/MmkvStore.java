/*
 * CacheStore that forwards each read and write to one wrapped MMKV instance, keyed by the given
 * string. Every put logs the value and key before writing. For the float, int, boolean and long
 * puts, a null value goes to the p call and the put reports true; a non-null value returns the
 * result of the typed write. getString turns a null lookup result into the caller's default.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import app.util.AdLog;
import app.util.Logger;

public final class MmkvStore implements CacheStore {
    public final MMKV mmkv;

    public MmkvStore(MMKV mmkv2) {
        // The instance is supplied by the caller and only held here; this class neither creates
        // nor closes it.
        this.mmkv = mmkv2;
    }

    @Override
    public final float getFloat(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.mmkv.c(str);
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.mmkv.b(str, z);
    }

    @Override
    public final boolean putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Logger logger = AdLog.logger;
        AdLog.log("CJAdSdk.MMKV", "set value " + str2 + " to key " + str);
        // Unlike the other puts, a null string is passed straight on instead of taking a separate
        // p branch, and the result is returned as is.
        return this.mmkv.l(str, str2);
    }

    @Override
    public final String getStringOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.mmkv.f(str);
    }

    @Override
    public final int getInt(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Argument order is default then key, matching the CacheStore getInt signature.
        return this.mmkv.d(i, str);
    }

    @Override
    public final boolean putFloat(String str, Float f) {
        Intrinsics.checkNotNullParameter(str, "key");
        Logger logger = AdLog.logger;
        // Logging precedes the null check, so a null Float is logged as the text null before the p
        // branch runs.
        AdLog.log("CJAdSdk.MMKV", "set value " + f + " to key " + str);
        MMKV mmkv2 = this.mmkv;
        if (f == null) {
            mmkv2.p(str);
            return true;
        }
        // Unboxing happens only after the null check, so a null Float never throws here.
        return mmkv2.k(str, f.floatValue());
    }

    @Override
    public final String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "defaultValue");
        String value = this.mmkv.g(str, str2);
        // Falls back to the default if the lookup still yields null, so callers never receive null
        // from getString.
        return value == null ? str2 : value;
    }

    @Override
    public final boolean putInt(String str, Integer num) {
        Intrinsics.checkNotNullParameter(str, "key");
        Logger logger = AdLog.logger;
        AdLog.log("CJAdSdk.MMKV", "set value " + num + " to key " + str);
        MMKV mmkv2 = this.mmkv;
        if (num == null) {
            mmkv2.p(str);
            return true;
        }
        return mmkv2.i(num.intValue(), str);
    }

    @Override
    public final boolean putBoolean(String str, Boolean bool) {
        Intrinsics.checkNotNullParameter(str, "key");
        Logger logger = AdLog.logger;
        AdLog.log("CJAdSdk.MMKV", "set value " + bool + " to key " + str);
        MMKV mmkv2 = this.mmkv;
        if (bool == null) {
            mmkv2.p(str);
            return true;
        }
        return mmkv2.m(str, bool.booleanValue());
    }

    @Override
    public final boolean putLong(String str, Long l) {
        Intrinsics.checkNotNullParameter(str, "key");
        Logger logger = AdLog.logger;
        AdLog.log("CJAdSdk.MMKV", "set value " + l + " to key " + str);
        MMKV mmkv2 = this.mmkv;
        if (l == null) {
            mmkv2.p(str);
            return true;
        }
        return mmkv2.j(l.longValue(), str);
    }

    @Override
    public final long getLong(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.mmkv.e(0L, str);
    }
}
