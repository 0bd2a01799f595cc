package provider;

import container.DependencyContainer;
import f8.b;
import kotlin.jvm.functions.Function1;

/** The global container, and styled text built piece by piece (f8.b). */
public final class FragmentScopeProvider {
    private FragmentScopeProvider() {
    }

    public static DependencyContainer getDefaultContainer() {
        return scope.FragmentScopeProvider.getContainer();
    }

    /** Runs the block on a new text builder and returns the text it built, spans included. */
    public static CharSequence buildText(Function1 block) {
        b builder = new b();
        block.invoke(builder);
        return builder.text;
    }
}
