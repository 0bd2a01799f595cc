package com.zalvenor.kreplacement.ui.main

import androidx.lifecycle.ViewModel

/**
 * The main screen's tab-switch interstitial state: adHandled is set when a page has already dealt
 * with the ad for the coming switch, so that switch shows none.
 */
class TabSwitchInsertAdViewModel : ViewModel() {
    @JvmField
    var adHandled = false
}
