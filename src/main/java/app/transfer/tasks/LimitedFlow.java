/*
 * Flow wrapper whose collect sends the wrapped flow's values to a FileDateGroupCollector that
 * holds the downstream collector, the initial cap and the TransferViewModel.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LimitedFlow implements Flow {
    public final Flow $this_runningFold;
    public final int $initialCap;
    public final TransferViewModel $viewModel;

    public LimitedFlow(Flow flow, int i, TransferViewModel transferViewModel) {
        this.$this_runningFold = flow;
        this.$initialCap = i;
        this.$viewModel = transferViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.$this_runningFold.collect(new FileDateGroupCollector(flowCollector, this.$initialCap, this.$viewModel), continuation);
        // A suspended result is passed back unchanged so the caller suspends too; any other result
        // becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
