/*
 * Each invoke returns the process's default MMKV instance through one shared, stateless singleton
 * function.
 */
package app.scan;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/** Creates MmkvStore's instance: the default MMKV. */
public final class MmkvInitializer implements Function0<MMKV> {
    public static final MmkvInitializer INSTANCE = new MmkvInitializer();

    @Override
    public MMKV invoke() {
        return MMKV.defaultMMKV();
    }
}
