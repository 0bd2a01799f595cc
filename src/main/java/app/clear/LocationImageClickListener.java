/*
 * Handles clicks on the location-image list screen. One listener class serves four buttons, chosen
 * by the type given at construction. Type 0 hides the tip banner, and type 1 toggles select-all
 * over the activity's models, adapter and selectedCount. Type 2 opens a delete confirmation with
 * ClearSelectedAction mode 0, and any other type opens an erase-location confirmation with mode 1.
 * The activity's binding, models, adapter and selectedCount are read and written directly, so the
 * binding and adapter must be set before a click arrives, or Kotlin's uninitialized-property
 * exception is thrown.
 */
package app.clear;

import android.view.View;

import androidx.activity.StringConcat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ToastUtil;
import com.zalvenor.kreplacement.databinding.ActivityLocationImageListBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.zalvenor.kreplacement.ui.clear.LocationImageListActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

//LocationImageListActivity 位置图片清理
public final class LocationImageClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls to
     * the erase-location confirmation.
     */
    public final int type;
    public final LocationImageListActivity activity;

    /**
     * Each button gets its own instance, holding the owning activity and the type code.
     */
    public LocationImageClickListener(LocationImageListActivity locationImageListActivity, int i) {
        this.type = i;
        this.activity = locationImageListActivity;
    }

    @Override
    public void onClick(View it) {
        LocationImageListActivity owner;
        int i;
        switch (this.type) {
            case 0:
                i = LocationImageListActivity.requestCode;
                owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActivityLocationImageListBinding activityLocationImageListBinding = owner.binding;
                if (activityLocationImageListBinding != null) {
                    // 8 is View.GONE, so the tip view stops taking layout space instead of only
                    // turning invisible.
                    activityLocationImageListBinding.tipView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                i = LocationImageListActivity.requestCode;
                owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActivityLocationImageListBinding activityLocationImageListBinding2 = owner.binding;
                if (activityLocationImageListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The select-all icon is flipped first, and its new state then decides whether
                // every model becomes selected or deselected.
                activityLocationImageListBinding2.ivSelectAll.setSelected(!activityLocationImageListBinding2.ivSelectAll.isSelected());
                ActivityLocationImageListBinding activityLocationImageListBinding3 = owner.binding;
                if (activityLocationImageListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (activityLocationImageListBinding3.ivSelectAll.isSelected()) {
                    // Each model is marked and its row refreshed one at a time. indexOf scans
                    // models from the front, so the notified position is the first element equal
                    // to this model, and the loop does a full scan for every item.
                    for (CommonLocationModel commonLocationModel : (ArrayList<CommonLocationModel>) owner.models) {
                        commonLocationModel.setSelect(true);
                        RecyclerView.Adapter adapter = owner.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        adapter.notifyItemChanged(owner.models.indexOf(commonLocationModel));
                    }
                    // With everything selected, the count is simply the list size, e.g. 12 models
                    // give selectedCount 12.
                    owner.selectedCount = owner.models.size();
                } else {
                    for (CommonLocationModel commonLocationModel2 : (ArrayList<CommonLocationModel>) owner.models) {
                        commonLocationModel2.setSelect(false);
                        RecyclerView.Adapter adapter2 = owner.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        adapter2.notifyItemChanged(owner.models.indexOf(commonLocationModel2));
                    }
                    // Clearing mirrors the select loop, and the count is reset to 0 without
                    // checking each flag.
                    owner.selectedCount = 0;
                }
                ActivityLocationImageListBinding activityLocationImageListBinding4 = owner.binding;
                if (activityLocationImageListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both button labels show the new count in parentheses, e.g. selectedCount 12
                // gives "删除(12)" and "擦除位置(12)".
                activityLocationImageListBinding4.tvDelete.setText(StringConcat.appendIntChar(new StringBuilder("删除("), owner.selectedCount, ')'));
                ActivityLocationImageListBinding activityLocationImageListBinding5 = owner.binding;
                if (activityLocationImageListBinding5 != null) {
                    activityLocationImageListBinding5.tvErase.setText(StringConcat.appendIntChar(new StringBuilder("擦除位置("), owner.selectedCount, ')'));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                i = LocationImageListActivity.requestCode;
                owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // With nothing selected, only a short toast asking for at least one item is shown,
                // and no dialog is built.
                if (owner.selectedCount == 0) {
                    ToastUtil.show(owner, "请至少选中一项", 0, 1500L, null);
                    return;
                } else {
                    // The delete dialog confirms through ClearSelectedAction mode 0. The dialog is
                    // stored in owner.dialog, so the activity holds the one currently shown.
                    MessageConfirmDialog messageConfirmDialog = new MessageConfirmDialog(owner, new ClearSelectedAction(owner, 0));
                    messageConfirmDialog.title = "提示";
                    messageConfirmDialog.content = "删除后图片无法恢复，确定删除吗?";
                    owner.dialog = messageConfirmDialog;
                    messageConfirmDialog.show();
                    return;
                }
            default:
                i = LocationImageListActivity.requestCode;
                owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.selectedCount == 0) {
                    ToastUtil.show(owner, "请至少选中一项", 0, 1500L, null);
                    return;
                } else {
                    // Same guard and dialog setup as the delete case, but the confirm action is
                    // ClearSelectedAction mode 1, and the message warns that erasing location data
                    // cannot be undone.
                    MessageConfirmDialog messageConfirmDialog2 = new MessageConfirmDialog(owner, new ClearSelectedAction(owner, 1));
                    messageConfirmDialog2.title = "提示";
                    messageConfirmDialog2.content = "是否永久擦除图片位置信息?擦除后不可恢复，请谨慎操作";
                    owner.dialog = messageConfirmDialog2;
                    messageConfirmDialog2.show();
                    return;
                }
        }
    }
}
