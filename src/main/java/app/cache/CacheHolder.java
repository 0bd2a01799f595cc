/*
 * Exposes one shared cache store that is created lazily from the MMKV supplier on first access.
 */
package app.cache;

import kotlin.Lazy;
import util.CoroutineUtils;

public abstract class CacheHolder {

    public static final Lazy cache = CoroutineUtils.lazy(MmkvCacheSupplier.mmkvSupplier);

    static {
        CoroutineUtils.lazy(MmkvCacheSupplier.plainSupplier);
    }
}
