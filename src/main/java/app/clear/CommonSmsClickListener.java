/*
 * Handles two kinds of click on the common-SMS list screen, chosen by the action code given at
 * construction. Code 0 selects or deselects every message group. Any other code checks whether
 * anything is selected before opening a delete confirmation. Both paths read and write state owned
 * by the CommonSmsListActivity (its binding, groupList and mAdapter), which must be set before a
 * click arrives. Selection state lives on the group and child models themselves, so the adapter
 * and the activity read the flags written here.
 */
package app.clear;

import android.view.View;

import callback.ConfirmCallback;

import kotlin.collections.MapsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenor.kreplacement.databinding.ActivitySmsCommonListBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.zalvenor.kreplacement.entity.SimilarFatherSmsModel;
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity;
import com.zalvenor.kreplacement.ui.clear.adapter.SimilarSmsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only action 0 is matched; every other value, negative ones included, takes the delete path.
 */
public final class CommonSmsClickListener implements View.OnClickListener {
    public final int action;

    public final CommonSmsListActivity activity;

    public CommonSmsClickListener(CommonSmsListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        CommonSmsListActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = CommonSmsListActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A binding that was never assigned raises Kotlin's uninitialized-property
                // exception here instead of a later NullPointerException; the same check guards
                // every later read of binding and mAdapter.
                ActivitySmsCommonListBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label's current text is the toggle state: an exact match with the first
                // literal selects every group and switches the label to the second literal, and
                // any other text deselects every group and sets the first literal back.
                if (Intrinsics.areEqual(binding.tvSelectAll.getText(), "全选")) {
                    ActivitySmsCommonListBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvSelectAll.setText("取消全选");
                    ArrayList<SimilarFatherSmsModel> arrayList = activity.groupList;
                    for (SimilarFatherSmsModel similarFatherSmsModel : arrayList) {
                        // A fully selected group's count text is its child count followed by the
                        // unit suffix, so a group with 3 children gets "3条".
                        similarFatherSmsModel.setSelectedNum(similarFatherSmsModel.getMList().size() + "条");
                        similarFatherSmsModel.setSelected(true);
                        SimilarSmsAdapter similarSmsAdapter = activity.mAdapter;
                        if (similarSmsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // The group's position comes from indexOf, which scans the list again for
                        // each group and returns the first element equal to it.
                        similarSmsAdapter.selectAllChildren(arrayList.indexOf(similarFatherSmsModel));
                    }
                } else {
                    ActivitySmsCommonListBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvSelectAll.setText("全选");
                    ArrayList<SimilarFatherSmsModel> arrayList2 = activity.groupList;
                    for (SimilarFatherSmsModel similarFatherSmsModel2 : arrayList2) {
                        similarFatherSmsModel2.setSelectedNum("0条");
                        similarFatherSmsModel2.setSelected(false);
                        SimilarSmsAdapter similarSmsAdapter2 = activity.mAdapter;
                        if (similarSmsAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        similarSmsAdapter2.deselectAllChildren(arrayList2.indexOf(similarFatherSmsModel2));
                    }
                }
                // Called once, after every group in the branch taken has been updated, rather than
                // once per group.
                activity.updateSelection();
                break;
            }
            default: {
                int i2 = CommonSmsListActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseQuickAdapter similarSmsAdapter3 = activity.mAdapter;
                if (similarSmsAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // group position -> positions of the selected children
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Reads the adapter's data list rather than activity.groupList, so the check
                // reflects what the adapter currently holds.
                List<SimilarFatherSmsModel> list = similarSmsAdapter3.getData();
                for (SimilarFatherSmsModel similarFatherSmsModel3 : list) {
                    // Both branches collect the same child indices; the else branch first puts an
                    // empty list, so every group gets a key even with nothing selected. The key is
                    // the first index equal to the group, so a group equal to an earlier one
                    // appends to that earlier entry. Example: group 0 with children 0 and 2
                    // selected and group 1 with none gives {0=[0, 2], 1=[]}.
                    if (linkedHashMap.containsKey(list.indexOf(similarFatherSmsModel3))) {
                        for (CommonSmsChildModel commonSmsChildModel : similarFatherSmsModel3.getMList()) {
                            if (commonSmsChildModel.isSelected()) {
                                ((List) MapsKt.getValue(linkedHashMap, list.indexOf(similarFatherSmsModel3)))
                                        .add(Integer.valueOf(similarFatherSmsModel3.getMList().indexOf(commonSmsChildModel)));
                            }
                        }
                    } else {
                        linkedHashMap.put(list.indexOf(similarFatherSmsModel3), new ArrayList());
                        for (CommonSmsChildModel commonSmsChildModel2 : similarFatherSmsModel3.getMList()) {
                            if (commonSmsChildModel2.isSelected()) {
                                ((List) MapsKt.getValue(linkedHashMap, list.indexOf(similarFatherSmsModel3)))
                                        .add(Integer.valueOf(similarFatherSmsModel3.getMList().indexOf(commonSmsChildModel2)));
                            }
                        }
                    }
                }
                // Keeps only groups with at least one selected child; the example above leaves
                // {0=[0, 2]}. Only whether this map is empty is used below.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    if (!((Collection) entry.getValue()).isEmpty()) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                if (!linkedHashMap2.isEmpty()) {
                    // The dialog is given a ConfirmCallback built with code 1 and is kept in
                    // activity.confirmDialog; what happens on confirm is left to that callback.
                    MessageConfirmDialog messageConfirmDialog = new MessageConfirmDialog(activity, new ConfirmCallback(activity, 1));
                    messageConfirmDialog.title = "删除";
                    messageConfirmDialog.content = "您确定删除所选内容吗？删除后不可撤回操作!";
                    activity.confirmDialog = messageConfirmDialog;
                    messageConfirmDialog.show();
                } else {
                    // Reached when no child in any group is selected, including when the adapter
                    // holds no groups; no dialog is created then.
                    com.bumptech.glide.f.z(activity, "请至少选中一项进行删除哦~", 0, 1500L, null);
                }
                break;
            }
        }
    }
}
