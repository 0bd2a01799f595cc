package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zalvenor.kreplacement.ui.main.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a fragment does after a permission step. 0: the all-files dialog was confirmed, so the
 * system's all-files access screen opens. 2, 6 and 8 (storage, Wi-Fi and camera granted): go on
 * to all-files access.
 */
public final class FragmentAction implements Function0<Unit> {
    public final BaseFragment<?> fragment;
    public final int kind;

    public FragmentAction(BaseFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
            fragment.fileSettingsLauncher.launch(intent);
        } else {
            BaseFragment.requestAllFilesAccess(fragment);
        }
        return Unit.INSTANCE;
    }
}
