package di;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import container.DependencyContainer;
import container.ScopeHolder;
import inject.Container;
import scope.FragmentScopeProvider;

/**
 * A class that reaches the global Koin container (Koin's KoinComponent). Its implementers name
 * the container accessor differently; each name answers the same container.
 */
public interface DependencyScope extends KoinComponent {
    @Override
    default Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    default Container getViewModelExtras() {
        return FragmentScopeProvider.current();
    }

    default DependencyContainer getContainer() {
        return FragmentScopeProvider.current();
    }

    default ScopeHolder getSettings() {
        return FragmentScopeProvider.current();
    }
}
