package com.ralterix.android.ad.core.reward;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the maker's reward countdown state: the seconds left (10 unless the activity sets
 * otherwise) and whether the countdown runs.
 */
public class CountDownViewModel extends ViewModel {
    public boolean isCounting;
    public final MutableStateFlow<Integer> remainingSeconds = StateFlowKt.MutableStateFlow(10);
    public final StateFlow<Integer> stateFlow = remainingSeconds;
}
