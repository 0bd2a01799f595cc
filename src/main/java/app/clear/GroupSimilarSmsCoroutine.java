/*
 * Builds the grouped view of the activity's messages. Each message in smsList is wrapped in a
 * CommonSmsChildModel and appended under its sender address in addressMap. Each address's list is
 * then sorted with SortComparator type 0, deduplicated, and added to groupList as one
 * SimilarFatherSmsModel. It runs as a Kotlin suspend lambda that never suspends, doing all its
 * work on shared activity state in one invokeSuspend call. Nothing here clears addressMap or
 * groupList, so a second run adds to whatever earlier runs left.
 */
package app.clear;

import kotlin.collections.CollectionsKt;

import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.zalvenor.kreplacement.entity.SimilarFatherSmsModel;
import com.zalvenor.kreplacement.entity.SmsDataBean;
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import extensions.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GroupSimilarSmsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommonSmsListActivity activity;

    public GroupSimilarSmsCoroutine(CommonSmsListActivity commonSmsListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = commonSmsListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupSimilarSmsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance bound to the same activity and runs it to completion;
        // the result of invokeSuspend is discarded and Unit is returned.
        GroupSimilarSmsCoroutine groupSimilarSmsCoroutine = (GroupSimilarSmsCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        groupSimilarSmsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CommonSmsListActivity commonSmsListActivity = this.activity;
        ArrayList arrayList = commonSmsListActivity.smsList;
        // A null or empty smsList leaves both addressMap and groupList untouched.
        if (arrayList != null && arrayList.size() > 0) {
            // group the messages by sender address
            for (SmsDataBean smsDataBean : (ArrayList<SmsDataBean>) commonSmsListActivity.smsList) {
                String address = smsDataBean.getAddress();
                boolean contains = commonSmsListActivity.addressMap.keySet().contains(address);
                ArrayList smsList = commonSmsListActivity.smsList;
                LinkedHashMap addressMap = commonSmsListActivity.addressMap;
                if (contains) {
                    List list = (List) addressMap.get(address);
                    if (list != null) {
                        // Each child records its message's position in smsList, found with
                        // indexOf, so a message equal to an earlier one gets that earlier
                        // position.
                        list.add(new CommonSmsChildModel(smsDataBean.getId(), smsDataBean.getBody(), smsDataBean.getDate(), smsDataBean.getAddress(), false, smsList.indexOf(smsDataBean)));
                    }
                } else {
                    // addressMap is a LinkedHashMap, so addresses keep the order of their first
                    // message: messages from X, Y, X give X=[m0, m2] then Y=[m1], and groups X and
                    // Y in that order.
                    addressMap.put(address, CoroutineUtils.mutableListOf(new CommonSmsChildModel[]{new CommonSmsChildModel(smsDataBean.getId(), smsDataBean.getBody(), smsDataBean.getDate(), smsDataBean.getAddress(), false, smsList.indexOf(smsDataBean))}));
                }
            }
            // one group per address, children sorted by phone in descending order
            LinkedHashMap groupedMap = commonSmsListActivity.addressMap;
            for (Map.Entry entry : (Set<Map.Entry>) groupedMap.entrySet()) {
                Iterable value = (Iterable) entry.getValue();
                int i2 = 0;
                Iterable sorted = CollectionsKt.sortedWith(value, new SortComparator(0));
                // The LinkedHashSet drops children equal to one already added while keeping the
                // sorted order.
                Set linkedHashSet = new LinkedHashSet();
                for (Object element : sorted) {
                    int i3 = i2 + 1;
                    // The counter only guards against index overflow and is not otherwise used.
                    if (i2 < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    linkedHashSet.add((CommonSmsChildModel) element);
                    i2 = i3;
                }
                if (linkedHashSet.size() > 0) {
                    // New groups start unselected with the same "0条" count text that the deselect
                    // path of CommonSmsClickListener writes.
                    commonSmsListActivity.groupList.add(new SimilarFatherSmsModel((String) entry.getKey(), false, false, "0条", CollectionsKt.toList(linkedHashSet)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
