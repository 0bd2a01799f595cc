/*
 * Receives a coroutine scope and uses it to hand four new lambdas for the same fragment to e_2.x:
 * ImageRefresher, VideoRefresher, ContactsCallback and AudioRefresher. Each gets its own call, in
 * that order. The scope reaches the body through create, which stores it in data.
 */
package app.filemanage;

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FileAnalysisLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope passed to invoke; the body reads it once as a CoroutineScope.
     */
    public Object data;
    public final FileAnalysisFragment fragment;

    public FileAnalysisLauncher(FileAnalysisFragment fileAnalysisFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileAnalysisFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileAnalysisLauncher fileAnalysisLauncher = new FileAnalysisLauncher(this.fragment, continuation);
        fileAnalysisLauncher.data = value;
        return fileAnalysisLauncher;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        FileAnalysisLauncher fileAnalysisLauncher = (FileAnalysisLauncher) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        fileAnalysisLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        // Each lambda is built with a null continuation and gets the same scope. The body returns
        // right after the fourth call.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ImageRefresher(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new VideoRefresher(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ContactsCallback(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new AudioRefresher(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
