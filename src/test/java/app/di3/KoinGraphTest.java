/*
 * Checks that the global Koin container, which the test never starts itself, can supply every
 * object the screens ask for. A resumed FragmentActivity hosts the app's resolvers: each listed
 * InstanceProvider, ViewModelInitializer, ServiceProvider and ActivityViewModelFactory index is
 * invoked and must return non-null. Then a set of classes is fetched straight from the container.
 * Stopping Koin after each test keeps the container from outliving it.
 */
package app.di3;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.repository.network.api.service.LoginService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.change.ActivityViewModelFactory;
import app.di2.ReceiveRepository;
import app.transfer.tasks.ServiceProvider;
import callbacks.InstanceProvider;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.Interceptor;

/**
 * App's Koin start provides every class the screens resolve: through the app's own resolvers
 * (InstanceProvider, ViewModelInitializer, ServiceProvider kinds, ActivityViewModelFactory kinds)
 * and the types the screens inject by class.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinGraphTest {

    @After
    public void stopKoin() {
        // Clears the global container so no definitions or instances carry over into the next
        // test.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void everyResolvedClassHasADefinition() {
        // setup() takes the activity through create, start and resume, so every resolver below
        // receives a host that is already resumed.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only these InstanceProvider indices are checked. Gaps such as 3 are not exercised here.
        for (int index : new int[]{0, 1, 2, 4}) {
            assertNotNull(new InstanceProvider(page, index).invoke());
        }
        for (int index : new int[]{8, 9, 10, 11, 17, 18, 19, 20, 22, 23}) {
            assertNotNull(new ViewModelInitializer(page, index).invoke());
        }
        // Kinds 0 through 29 inclusive, 30 in all, each with a fresh ReceiveRepository.
        for (int kind = 0; kind <= 29; kind++) {
            assertNotNull(new ServiceProvider(new ReceiveRepository(), kind).invoke());
        }
        for (int type = 0; type <= 8; type++) {
            assertNotNull(new ActivityViewModelFactory(page, type).invoke());
        }
        // The cast holds only if kind 25 returns a ReceiveRepository. Reading lazyValue forces its
        // lazily built value, which a non-null invoke alone would not.
        assertNotNull(((ReceiveRepository) new ServiceProvider(new ReceiveRepository(), 25).invoke()).lazyValue.getValue());
        Koin koin = GlobalContext.INSTANCE.get();
        for (Class<?> type : new Class<?>[]{LoginService.class, Interceptor.class,
                com.zalvenor.kreplacement.ui.transfer.MainViewModel.class,
                com.zalvenor.kreplacement.ui.change.ExpendViewModel.class,
                com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel.class,
                app.account.Helper.class, app.media.MediaRepository.class, loader.HttpClient.class,
                app.ads.AdManager.class, app.ads.AdUiState.class, AdLoader.class, AdTracker.class}) {
            // A null qualifier and null parameters make this the plain lookup by type. The class
            // name is the failure message, so a missing definition is named.
            assertNotNull(type.getName(), koin.get(JvmClassMappingKt.getKotlinClass(type), null, null));
        }
    }
}
