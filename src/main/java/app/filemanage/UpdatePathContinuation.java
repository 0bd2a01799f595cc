/*
 * Runs as a coroutine body for each path string it receives and shows that path in the activity's
 * path text view. create stores the incoming value in L$0 on a fresh instance, invoke casts that
 * value to String and runs the body at once, and invokeSuspend reads it back and writes the label.
 */
package app.filemanage;

import com.bumptech.glide.CoroutineResultKt;
import com.zalvenor.kreplacement.databinding.ActivityFileListBinding;
import com.zalvenor.kreplacement.ui.files.FileListActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePathContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FileListActivity this$0;

    public UpdatePathContinuation(FileListActivity fileListActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileListActivity fileListActivity = this.this$0;
        UpdatePathContinuation updatePathContinuation = new UpdatePathContinuation(fileListActivity, continuation);
        // The received value is kept here because invokeSuspend itself is only handed Unit.
        updatePathContinuation.L$0 = obj;
        return updatePathContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdatePathContinuation updatePathContinuation = (UpdatePathContinuation) create((String) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        updatePathContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        ActivityFileListBinding binding = this.this$0.binding;
        // When binding is still null the call below throws, so the throw null after it is never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A fixed prefix goes first, so a path "Download" shows as " / Download".
        binding.pathText.setText(" / " + str);
        return Unit.INSTANCE;
    }
}
