/*
 * Creates threads that all carry the same name and daemon flag given at construction; the runnable
 * goes straight to the Thread constructor.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean z) {
        this.name = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        // A null name fails here, when the first thread is requested, rather than at construction.
        Intrinsics.checkNotNullParameter(str, "$name");
        Thread thread = new Thread(runnable, str);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
