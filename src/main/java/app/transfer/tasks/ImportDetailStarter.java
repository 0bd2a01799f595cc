/*
 * Takes the CoroutineScope given to invoke and passes it to e_2.x, together with a new
 * ImportDetailStateCollector bound to the same ImportDetailActivity. create copies the activity
 * reference and the scope into a fresh instance. invoke runs that instance's invokeSuspend once
 * and returns Unit, ignoring its result.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ImportDetailStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * The same activity is carried into every instance made by create and is handed on to the
     * collector.
     */
    public final ImportDetailActivity activity;

    public ImportDetailStarter(ImportDetailActivity importDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = importDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportDetailStarter importDetailStarter = new ImportDetailStarter(this.activity, continuation);
        importDetailStarter.value = obj;
        return importDetailStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportDetailStarter importDetailStarter = (ImportDetailStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        importDetailStarter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Reads the scope stored by create, so this runs as intended only on an instance produced
        // by create.
        com.bumptech.glide.e_2.x((CoroutineScope) this.value, null, null, new ImportDetailStateCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
