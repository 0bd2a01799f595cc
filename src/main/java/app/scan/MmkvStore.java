/*
 * Hands out one MMKV instance, built by MmkvInitializer on the first getStore call and reused
 * afterwards.
 */
package app.scan;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import helpers.CoroutineUtils;

/** MMKV 持久化存储入口。 */
public abstract class MmkvStore {
    public static final Lazy storeLazy = CoroutineUtils.lazyValue(MmkvInitializer.INSTANCE);

    public static MMKV getStore() {
        return (MMKV) storeLazy.getValue();
    }
}
