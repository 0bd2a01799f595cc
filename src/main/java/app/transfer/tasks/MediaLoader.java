/*
 * Coroutine body that takes a CoroutineScope as its receiver and hands two collectors for a
 * TransferMediaFragment to e_2.x on it, MediaSelectionCollector first and MediaListCollector
 * second. create keeps the receiver in mediaItems and invokeSuspend casts it back to
 * CoroutineScope, so anything else passed to invoke fails with ClassCastException.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite the name, this holds the receiver scope, and only create sets it.
     */
    public Object mediaItems;
    public final TransferMediaFragment fragment;

    public MediaLoader(TransferMediaFragment transferMediaFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferMediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaLoader mediaLoader = new MediaLoader(this.fragment, continuation);
        mediaLoader.mediaItems = obj;
        return mediaLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MediaLoader mediaLoader = (MediaLoader) create(coroutineScope, (Continuation) continuation);
        mediaLoader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.mediaItems;
        CoroutineScope coroutineScope2 = coroutineScope;
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new MediaSelectionCollector(this.fragment, null), 3);
        // Both calls use the same scope and fragment, and each collector gets a null continuation.
        com.bumptech.glide.e_2.x(coroutineScope2, null, null, new MediaListCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
