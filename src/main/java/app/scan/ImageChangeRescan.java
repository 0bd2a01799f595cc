package app.scan;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Rescans after an image change (message 3): image rows are rows of the files table the scan reads. */
public final class ImageChangeRescan extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MediaDataManager state;

    public ImageChangeRescan(Context context, MediaDataManager mediaDataManager, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = mediaDataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageChangeRescan(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ImageChangeRescan) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.t(obj);
        try {
            // The scan does not suspend, so it runs to its end here.
            new FileScanTask(this.context, this.state, null).invokeSuspend(Unit.INSTANCE);
        } finally {
            this.state.pendingFlags.set(2, 0);
        }
        return Unit.INSTANCE;
    }
}
