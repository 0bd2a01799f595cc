/*
 * A coroutine body for an SMS change that resets the SMS rescan flag in the shared
 * MediaDataManager and then returns. create copies the captured context and manager into a fresh
 * instance bound to the new continuation, and invoke runs that copy at once.
 */
package app.scan;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Handles message 4 (an SMS change): nothing from the SMS store is cached here, so it only clears the flag. */
public final class SmsChangeRescan extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MediaDataManager state;

    public SmsChangeRescan(Context context, MediaDataManager mediaDataManager, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = mediaDataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsChangeRescan(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SmsChangeRescan) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.t(obj);
        // pendingCounts has a single slot, and writing 0 there marks the SMS rescan as finished.
        this.state.pendingCounts.set(0, 0);
        return Unit.INSTANCE;
    }
}
