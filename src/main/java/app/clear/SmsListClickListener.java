/*
 * Handles two clicks on the plain SMS list screen, chosen by the action code. Code 0 sets or
 * clears the selected flag on every message in the activity's smsList. Any other code opens a
 * delete confirmation unless the clean button's label shows nothing selected. selectedCount and
 * the tvClean label are activity state kept in step here, and the delete path trusts the label,
 * not the count.
 */
package app.clear;

import android.view.View;

import callback.ConfirmCallback;

import com.zalvenor.kreplacement.databinding.ActivitySmsListBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.entity.SmsChildModel;
import com.zalvenor.kreplacement.ui.clear.SmsListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SmsListClickListener implements View.OnClickListener {
    public final int action;

    public final SmsListActivity activity;

    public SmsListClickListener(SmsListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        SmsListActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = SmsListActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySmsListBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only an exact match of tvSelectAll's text with the first literal selects all;
                // any other text deselects all.
                if (Intrinsics.areEqual(binding.tvSelectAll.getText(), "全选")) {
                    ActivitySmsListBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvSelectAll.setText("取消全选");
                    ArrayList<SmsChildModel> arrayList = activity.smsList;
                    for (SmsChildModel smsChildModel : arrayList) {
                        smsChildModel.setSelected(true);
                        // Each changed row is refreshed by its position from indexOf, which
                        // rescans the list and gives the first equal message.
                        activity.smsAdapter.notifyItemChanged(arrayList.indexOf(smsChildModel));
                    }
                    // After select-all the count equals the list size; an empty list gives 0 in
                    // both branches.
                    activity.selectedCount = arrayList.size();
                } else {
                    ActivitySmsListBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvSelectAll.setText("全选");
                    ArrayList<SmsChildModel> arrayList2 = activity.smsList;
                    for (SmsChildModel smsChildModel2 : arrayList2) {
                        smsChildModel2.setSelected(false);
                        activity.smsAdapter.notifyItemChanged(arrayList2.indexOf(smsChildModel2));
                    }
                    activity.selectedCount = 0;
                }
                ActivitySmsListBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The clean button's label is rebuilt from selectedCount after either branch,
                // starting from the same prefix literal that the delete path's check compares
                // against.
                binding2.tvClean.setText(androidx.activity.a_2.p(new StringBuilder("清理"), activity.selectedCount, '条'));
                break;
            }
            default: {
                int i2 = SmsListActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySmsListBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Nothing-selected is detected only by comparing tvClean's text with this literal,
                // so any code that changes selectedCount must also rebuild that label, or this
                // check acts on an out-of-date value.
                if (Intrinsics.areEqual(binding.tvClean.getText(), "清理0条")) {
                    com.bumptech.glide.f.z(activity, "请至少选中一项", 0, 1500L, null);
                } else {
                    // The dialog uses ConfirmCallback code 3 and is stored in
                    // activity.confirmDialog before show() is called.
                    MessageConfirmDialog messageConfirmDialog = new MessageConfirmDialog(activity, new ConfirmCallback(activity, 3));
                    messageConfirmDialog.title = "删除";
                    messageConfirmDialog.content = "您确定删除所选内容吗？删除后不可撤回操作!";
                    activity.confirmDialog = messageConfirmDialog;
                    messageConfirmDialog.show();
                }
                break;
            }
        }
    }
}
