/*
 * Fetches the application Context from Koin's global container by its Kotlin class, with no
 * qualifier or parameters.
 */
package z5;

import android.content.Context;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Reflection;

/** The application context, from the global container. */
public final class c {
    private c() {
    }

    public static Context i() {
        return (Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
