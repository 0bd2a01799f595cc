package callbacks;

import com.google.android.material.tabs.TabLayout;
import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel;

import app.ad.init.AdLoader;

/**
 * Main-screen tab switches: each switch shows an interstitial, unless a page has already handled
 * the ad for it (adHandled, which the switch then clears).
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TabSwitchInsertAdViewModel viewModel = (TabSwitchInsertAdViewModel) activity.tabProvider.getValue();
        if (viewModel.adHandled) {
            viewModel.adHandled = false;
        } else {
            AdLoader.showInterstitial(6, activity, null, null);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
