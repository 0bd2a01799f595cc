/*
 * Listens for tab changes on the record screen. On selection, it shows the save button only for
 * tab 1 outside edit mode, and shows the bottom bar's delete-file button only for tab 1. Reselect
 * and unselect do nothing, so reselecting the current tab leaves both buttons as they are.
 */
package app.record;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ViewUtils;
import com.zalvenor.kreplacement.databinding.ActivityRecordBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditBottomBinding;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class RecordTabListener implements TabLayout.OnTabSelectedListener {
    public final RecordListActivity activity;
    
    public RecordTabListener(RecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        RecordListActivity recordListActivity = this.activity;
        
        // Example: position 1 with editMode false gives true, while position 1 in edit mode, or
        // position 0, gives false. editMode is the field RecordEditUiUpdater keeps.
        boolean z = position == 1 && !recordListActivity.editMode;
        
        ActivityRecordBinding activityRecordBinding = recordListActivity.binding;
        if (activityRecordBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout btnSave = activityRecordBinding.btnSave;

        ViewUtils.setVisibleIf(btnSave, z);
        LayoutRecordEditBottomBinding layoutRecordEditBottomBinding = this.activity.bottomBinding;
        if (layoutRecordEditBottomBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomBinding");
            throw null;
        }
        QMUIButton btnDeleteFile = layoutRecordEditBottomBinding.btnDeleteFile;

        // The delete button's visibility ignores editMode and depends on the tab alone.
        ViewUtils.setVisibleIf(btnDeleteFile, position == 1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
