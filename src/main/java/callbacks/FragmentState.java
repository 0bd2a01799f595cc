package callbacks;

/** State a fragment keeps beside its binding (BaseFragment.stateHolder). */
public class FragmentState {
}
