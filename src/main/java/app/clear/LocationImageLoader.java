/*
 * Fills the location-image activity's flat models list from its groups flow, then drops every
 * model whose icon path also appears in the extra flow. The body only runs when groups has at
 * least one entry; otherwise models, resultFlow and selectedCount stay as they were. The extra
 * entries are also appended to the list held in resultFlow. selectedCount ends up as the number of
 * models left.
 */
package app.clear;

import android.util.Log;

import com.bumptech.glide.CoroutineResultKt;
import com.zalvenor.kreplacement.entity.CommonLocationItemModel;
import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.zalvenor.kreplacement.ui.clear.LocationImageListActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//LocationImageListActivity 位置图片清理
public final class LocationImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationImageListActivity activity;

    public LocationImageLoader(LocationImageListActivity locationImageListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = locationImageListActivity;
    }

    /**
     * create builds a fresh instance bound to the same activity, and invoke starts it at once by
     * resuming it with Unit.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationImageLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure result, instead of running the
        // body.
        CoroutineResultKt.throwOnFailure(obj);
        if (((List) this.activity.groups.getValue()).size() > 0) {
            Iterator it = ((List) this.activity.groups.getValue()).iterator();
            while (it.hasNext()) {
                List<CommonLocationModel> modeList = ((CommonLocationItemModel) it.next()).getModeList();
                LocationImageListActivity locationImageListActivity = this.activity;
                // Models are appended group by group, so models holds every group's entries in
                // group order.
                for (CommonLocationModel commonLocationModel : modeList) {
                    locationImageListActivity.models.add(commonLocationModel);
                }
            }
            if (!((List) this.activity.extraFlow.getValue()).isEmpty()) {
                try {
                    ((ArrayList) this.activity.resultFlow.getValue()).addAll((List) this.activity.extraFlow.getValue());
                    // remove through the iterator so the list can shrink while it is walked
                    Iterator<CommonLocationModel> modelIterator = ((ArrayList<CommonLocationModel>) this.activity.models).iterator();
                    while (modelIterator.hasNext()) {
                        CommonLocationModel commonLocationModel2 = modelIterator.next();
                        for (CommonLocationModel commonLocationModel3 : (List<CommonLocationModel>) this.activity.extraFlow.getValue()) {
                            // Matching uses the icon path alone, e.g. 4 flattened models and one
                            // extra entry sharing a path leave 3 models and selectedCount 3.
                            if (Intrinsics.areEqual(commonLocationModel2.getIconPath(), commonLocationModel3.getIconPath())) {
                                modelIterator.remove();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure while merging or filtering is only logged, and selectedCount is
                    // still set from whatever models holds at that point.
                    Log.e("TAG", "error=" + e.getMessage());
                }
            }
            this.activity.selectedCount = this.activity.models.size();
        }
        return Unit.INSTANCE;
    }
}
