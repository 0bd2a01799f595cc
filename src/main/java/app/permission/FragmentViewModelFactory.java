package app.permission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel;
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * Koin's viewModel() for a fragment: resolves the view model class of kind in the store of the
 * owner that ownerProducer gives. Kind 0 is the memory tab's AnalysisStorageViewModel; 7 and 22
 * the tab-switch ad model of the change and transfer tabs; 25, 26 and 28 the transfer screens'
 * TransferViewModel, 27 their EditModeViewModel.
 */
public final class FragmentViewModelFactory implements Function0<ViewModel> {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final int kind;

    public FragmentViewModelFactory(Fragment fragment, Function0 ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public ViewModel invoke() {
        Class<? extends ViewModel> type;
        switch (kind) {
            case 0:
                type = AnalysisStorageViewModel.class;
                break;
            case 7:
            case 22:
                type = TabSwitchInsertAdViewModel.class;
                break;
            case 25:
            case 26:
            case 28:
                type = com.zalvenor.kreplacement.ui.transfer.TransferViewModel.class;
                break;
            case 27:
                type = com.zalvenor.kreplacement.ui.files.EditModeViewModel.class;
                break;
            default:
                throw new IllegalStateException("no view model for kind " + kind);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(type), owner.getViewModelStore(), null,
                fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
