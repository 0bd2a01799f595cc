/*
 * Holds two URLs fixed at construction, each built from a base property in the default dependency
 * container with the repository's URL suffix appended.
 */
package app.ui2;

import app.di3.ViewModelInitializer;
import container.DependencyContainer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import data.StopRepositoryImpl;
import di.DependencyScope;
import provider.FragmentScopeProvider;
import app.config.StopRepository;
import util.CoroutineUtils;

public final class PrivacyUrlConfig implements DependencyScope {
    public final String policyUrl;
    public final String serviceUrl;

    public PrivacyUrlConfig() {
        // One lazily obtained repository supplies the suffix for both URLs, and the cast to
        // StopRepositoryImpl means any other implementation fails with ClassCastException.
        Lazy repoLazy = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 9));
        // concat joins the two strings with no separator, so any slash or query mark has to be
        // present already in the base or the suffix.
        this.policyUrl = ((String) FragmentScopeProvider.getDefaultContainer().getProperty("policyUrl")).concat(((StopRepositoryImpl) (StopRepository)
                repoLazy.getValue()).getUrlSuffix());
        this.serviceUrl = ((String) FragmentScopeProvider.getDefaultContainer().getProperty("serviceUrl")).concat(((StopRepositoryImpl) (StopRepository)
                repoLazy.getValue()).getUrlSuffix());
    }

    @Override
    public final DependencyContainer getContainer() {
        return FragmentScopeProvider.getDefaultContainer();
    }
}
