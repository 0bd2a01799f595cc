/*
 * Opens the coupe detail screen when a card's view is tapped, passing that card's position as an
 * extra.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.zalvenor.kreplacement.ui.coupe.CoupeDetailsActivity;
import com.zalvenor.kreplacement.ui.coupe.CoupeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Card tap of CoupeFragment: opens CoupeDetailsActivity for card index (0 to 4).
 */
public final class ClickListener implements Function1<View, Unit> {
    public final CoupeFragment fragment;
    public final int index;

    public ClickListener(CoupeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Unit invoke(View view) {
        // requireContext throws if the fragment is no longer attached, so this only works while it
        // is.
        Intent intent = new Intent(fragment.requireContext(), CoupeDetailsActivity.class);
        intent.putExtra("index", index);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
