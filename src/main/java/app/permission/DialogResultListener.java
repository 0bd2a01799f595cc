/*
 * Callback that reacts to a request result for a memory cleanup fragment, with an int mode
 * choosing the follow-up screen. onDenied sends the user to the system app-details settings page
 * for this app, whatever the mode. onResult always dismisses the held dialog first. When the
 * result flag is true, it starts the shared MediaDataManager observing with the fragment's context
 * and then opens the activity that the mode selects.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import static app.scan.MediaDataManager.FileCacheStore;
import app.scan.MediaDataManager;

import callback.ResultCallback;

import com.zalvenor.kreplacement.ui.MemoryCleanupFragment;
import com.zalvenor.kreplacement.ui.clear.MainLocationListActivity;
import com.zalvenor.kreplacement.ui.clear.RepeatBixFileClearActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import java.util.ArrayList;

import kotlin.Lazy;

public final class DialogResultListener implements ResultCallback {
    public final MemoryCleanupFragment fragment;
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onDenied(ArrayList arrayList) {
        switch (this.mode) {
            case 0:
                Fragment fragment = this.fragment;
                String string = fragment.requireActivity().getPackageName();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI built from the app's own package name tells the app-details
                // settings action which app to show.
                intent.setData(Uri.parse("package:" + string));
                fragment.startActivity(intent);
                return;
            default:
                fragment = this.fragment;
                string = fragment.requireActivity().getPackageName();
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + string));
                fragment.startActivity(intent);
        }
    }

    @Override
    public final void onResult(ArrayList arrayList, boolean z) {
        switch (this.mode) {
            case 0:
                Fragment fragment = this.fragment;
                this.dialog.dismiss();
                if (z) {
                    Lazy appPrefs = MediaDataManager.instanceLazy;
                    MediaDataManager mediaDataManager = FileCacheStore.getInstance();
                    Context context = fragment.requireContext();
                    // Observing is started before the next activity is launched.
                    mediaDataManager.startObserving(context);
                    // Mode 0 leads to MainLocationListActivity.
                    fragment.startActivity(new Intent(fragment.requireContext(), MainLocationListActivity.class));
                }
                return;
            default:
                fragment = this.fragment;
                this.dialog.dismiss();
                if (z) {
                    Lazy appPrefs = MediaDataManager.instanceLazy;
                    MediaDataManager mediaDataManager = FileCacheStore.getInstance();
                    Context context = fragment.requireContext();
                    mediaDataManager.startObserving(context);
                    // Any mode other than 0, including negative values, leads to
                    // RepeatBixFileClearActivity.
                    fragment.startActivity(new Intent(fragment.requireContext(), RepeatBixFileClearActivity.class));
                }
        }
    }

    /**
     * The dialog arrives as a QMUI dialog but is stored and used only as a plain Dialog, for
     * dismiss.
     */
    public DialogResultListener(QMUIBaseDialog qMUIBaseDialog, MemoryCleanupFragment memoryCleanupFragment, int n) {
        this.mode = n;
        this.dialog = qMUIBaseDialog;
        this.fragment = memoryCleanupFragment;
    }
}
