package action;

import android.content.Intent;

import com.zalvenor.kreplacement.ui.clear.LocationImageListActivity;
import com.zalvenor.kreplacement.ui.clear.MainLocationListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the interstitial of the location screen (kind 2): opens the images of its day groups,
 * for a result.
 */
public final class ActivityAction implements Function0<Unit> {
    public final MainLocationListActivity activity;
    public final int kind;

    public ActivityAction(MainLocationListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity, LocationImageListActivity.class);
        intent.putParcelableArrayListExtra("list", activity.list);
        activity.startActivityForResult(intent, MainLocationListActivity.requestCode);
        return Unit.INSTANCE;
    }
}
