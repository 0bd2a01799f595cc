/*
 * For each boolean edit-mode value, stores it in the activity's editMode field and reshapes the
 * record screen. Entering edit mode hides the save button and shows the top and bottom edit bars.
 * Leaving it shows save only on tab 1, resets the select-all label and hides the edit bars. In
 * both cases, the tab layout follows the value and the title is set from the current tab. Every
 * binding read is lateinit and is checked before use.
 */
package app.record;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ViewUtils;
import com.zalvenor.kreplacement.databinding.ActivityRecordBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditBottomBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import com.zalvenor.kreplacement.views.SkinTabLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Applies the edit-mode state to the record screen's bars and buttons.
public final class RecordEditUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListActivity activity;
    public boolean selected;

    public RecordEditUiUpdater(RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RecordEditUiUpdater scope = new RecordEditUiUpdater(this.activity, continuation);
        scope.selected = ((Boolean) obj).booleanValue();
        return scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return 
((RecordEditUiUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        boolean selected = this.selected;
        RecordListActivity recordListActivity = this.activity;
        // editMode is written before any view changes. RecordTabListener reads it when a tab is
        // selected to decide whether save may show, so the two stay consistent.
        recordListActivity.editMode = selected;
        if (selected) {
            ActivityRecordBinding activityRecordBinding = recordListActivity.binding;
            if (activityRecordBinding == null) {
                // lateinit property accessed before initialization
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout btnSave = activityRecordBinding.btnSave;

            // While editing, the save button is hidden on every tab.
            ViewUtils.setGone(btnSave);
            
        } else {
            ActivityRecordBinding activityRecordBinding2 = recordListActivity.binding;
            if (activityRecordBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = activityRecordBinding2.btnSave;
            
            // Example: leaving edit mode on tab 1 makes save visible, while on tab 0 it is not.
            // This matches RecordTabListener's rule of position 1 and not in edit mode.
            int tabPosition = RecordListActivity.getTabPosition(recordListActivity);

            ViewUtils.setVisibleIf(constraintLayout, tabPosition == 1);
            LayoutRecordEditTopBinding layoutRecordEditTopBinding = recordListActivity.topBinding;
            if (layoutRecordEditTopBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topBinding");
                throw null;
            }
            // The label is reset to the same text the select-all updaters use for false, so each
            // edit session starts from the unselected wording.
            layoutRecordEditTopBinding.tvSelectAll.setText("全选");
        }
        
        
        ActivityRecordBinding activityRecordBinding3 = recordListActivity.binding;
        if (activityRecordBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SkinTabLayout tabLayout = activityRecordBinding3.tabLayout;

        // The tab layout follows selected with setGoneIf, the opposite sense from the two edit
        // bars below, which use setVisibleIf.
        ViewUtils.setGoneIf(tabLayout, selected);
        LayoutRecordEditTopBinding layoutRecordEditTopBinding2 = recordListActivity.topBinding;
        if (layoutRecordEditTopBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topBinding");
            throw null;
        }
        // The title depends only on the tab, not on edit mode. Position 0 picks the first literal,
        // and any other position picks the second.
        layoutRecordEditTopBinding2.tvTitle.setText(RecordListActivity.getTabPosition(recordListActivity) == 0 ? "我发送的" : "我接收的");
        LayoutRecordEditTopBinding layoutRecordEditTopBinding3 = recordListActivity.topBinding;
        if (layoutRecordEditTopBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topBinding");
            throw null;
        }
        ConstraintLayout editActionBarTop = layoutRecordEditTopBinding3.editActionBarTop;

        ViewUtils.setVisibleIf(editActionBarTop, selected);
        LayoutRecordEditBottomBinding layoutRecordEditBottomBinding = recordListActivity.bottomBinding;
        if (layoutRecordEditBottomBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomBinding");
            throw null;
        }
        ConstraintLayout editActionBarBottom = layoutRecordEditBottomBinding.editActionBarBottom;

        // The top and bottom edit bars always follow the same value, so they appear and disappear
        // together.
        ViewUtils.setVisibleIf(editActionBarBottom, selected);
        return Unit.INSTANCE;
    }
}
