/*
 * Handles two buttons on the main location list screen, chosen by the type given at construction.
 * Type 0 hides the tip banner. Any other type starts the clean flow through AdLoader when the
 * activity's list has entries, or shows a no-data toast when it is empty.
 */
package app.clear;

import android.view.View;

import com.bumptech.glide.ToastUtil;
import com.zalvenor.kreplacement.databinding.ActivityMainLocationListBinding;
import com.zalvenor.kreplacement.ui.clear.MainLocationListActivity;

import action.ActivityAction;
import app.ad.init.AdLoader;
import kotlin.jvm.internal.Intrinsics;

//MainLocationListActivity
public final class MainLocationClickListener implements View.OnClickListener {

    public final int type;
    public final MainLocationListActivity activity;

    public MainLocationClickListener(MainLocationListActivity mainLocationListActivity, int i) {
        this.type = i;
        this.activity = mainLocationListActivity;
    }

    @Override
    public void onClick(View it) {
        MainLocationListActivity owner;
        int i;
        // Only 0 has its own case; every other type value takes the default branch.
        switch (this.type) {
            case 0:
                i = MainLocationListActivity.requestCode;
                owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActivityMainLocationListBinding activityMainLocationListBinding = owner.binding;
                if (activityMainLocationListBinding != null) {
                    // 8 is View.GONE, so the banner no longer takes layout space.
                    activityMainLocationListBinding.tipView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                i = MainLocationListActivity.requestCode;
                owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (!owner.list.isEmpty()) {
                    // ActivityAction with code 2 on the owner activity is handed to the loader as
                    // the follow-up action.
                    AdLoader.load(10, owner, new ActivityAction(owner, 2), null);
                    return;
                } else {
                    ToastUtil.show(owner, "无数据清理", 0, 1500L, null);
                    return;
                }
        }
    }
}
