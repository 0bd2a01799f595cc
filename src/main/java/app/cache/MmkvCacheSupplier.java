package app.cache;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/**
 * Builds the stores CacheHolder holds lazily: kind 0 the MMKV-backed store, other kinds the
 * in-memory one.
 */
public final class MmkvCacheSupplier implements Function0<CacheStore> {
    public static final MmkvCacheSupplier mmkvSupplier = new MmkvCacheSupplier(0);
    public static final MmkvCacheSupplier plainSupplier = new MmkvCacheSupplier(1);

    public final int kind;

    public MmkvCacheSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final CacheStore invoke() {
        if (this.kind == 0) {
            return new MmkvStore(MMKV.defaultMMKV());
        }
        return new MemoryStore();
    }
}
