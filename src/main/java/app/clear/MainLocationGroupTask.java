/*
 * Turns the main location screen's file list into date groups of geotagged images. First it drops
 * files whose path appears in the exclude flow. Then it reverse-geocodes each remaining file with
 * non-zero latitude and longitude into a CommonLocationModel, keyed in dateMap by its MM/dd
 * creation date. Finally each date's models are sorted, counted into the activity's total, and
 * wrapped in a CommonLocationItemModel appended to list, which MainLocationInitTask later reads
 * for its adapter.
 */
package app.clear;

import android.location.Address;
import android.location.Geocoder;

import com.bumptech.glide.CoroutineResultKt;
import com.zalvenor.kreplacement.entity.CommonLocationItemModel;
import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.zalvenor.kreplacement.entity.FileBean;
import com.zalvenor.kreplacement.ui.clear.MainLocationListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import util.DateFormatUtil;

import java.io.IOException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

//MainLocationListActivity
public final class MainLocationGroupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainLocationListActivity activity;

    public MainLocationGroupTask(MainLocationListActivity mainLocationListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainLocationListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainLocationGroupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainLocationGroupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String addressLine;
        CoroutineResultKt.throwOnFailure(obj);
        if (!((List) this.activity.excludeFlow.getValue()).isEmpty()) {
            // Removing from fileList inside this loop works because it is a CopyOnWriteArrayList:
            // the loop walks the snapshot taken when it began.
            for (FileBean fileBean : (CopyOnWriteArrayList<FileBean>) this.activity.fileList) {
                for (CommonLocationModel commonLocationModel : (List<CommonLocationModel>) this.activity.excludeFlow.getValue()) {
                    if (Intrinsics.areEqual(fileBean.getFilePath(), commonLocationModel.getIconPath())) {
                        this.activity.fileList.remove(fileBean);
                    }
                }
            }
        }
        for (FileBean fileBean2 : (CopyOnWriteArrayList<FileBean>) this.activity.fileList) {
            // Both coordinates must be non-zero, so a file at exactly 0.0 latitude or longitude
            // counts as having no location and is skipped.
            if (fileBean2.getLatitude() != 0.0d && fileBean2.getLongitude() != 0.0d) {
                // The key has no year, so files created on the same month and day in different
                // years fall into one group.
                String dateKey = DateFormatUtil.format(fileBean2.getFileCreationDate(), "MM/dd");
                double latitude = fileBean2.getLatitude();
                double longitude = fileBean2.getLongitude();
                // Geocoder asks for at most one address and blocks while it looks it up. An
                // IOException is printed and leaves list null.
                Geocoder geocoder = new Geocoder(this.activity);
                List<Address> list = null;
                try {
                    list = geocoder.getFromLocation(latitude, longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A null or empty result uses the fixed error label instead of an address.
                if (list == null || list.isEmpty()) {
                    addressLine = "坐标位置错误";
                } else {
                    Address address = list.get(0);
                    if (address.getAddressLine(0) == null) {
                        addressLine = "" + address.getCountryName();
                        Intrinsics.checkNotNull(addressLine);
                    } else if (address.getAddressLine(0).length() > 3) {
                        addressLine = address.getAddressLine(0);
                        Intrinsics.checkNotNull(addressLine);
                    } else {
                        addressLine = new StringBuilder().append(java.util.Objects.toString(address.getAddressLine(1), "")).append(java.util.Objects.toString(address.getAddressLine(2), "")).toString();
                        Intrinsics.checkNotNull(addressLine);
                    }
                }
                // New models start selected with a count of "0"; the real count is written in the
                // sorting pass below.
                CommonLocationModel commonLocationModel2 = new CommonLocationModel(fileBean2.getFilePath(), true, addressLine, "0", fileBean2.getFileCreationDate());
                // The first file for a date creates a one-element mutable list, and later files
                // for that date append to it.
                if (!this.activity.dateMap.keySet().contains(dateKey)) {
                    Intrinsics.checkNotNull(dateKey);
                    this.activity.dateMap.put(dateKey, CoroutineUtils.mutableListOf(new CommonLocationModel[]{commonLocationModel2}));
                } else {
                    List list2 = (List) this.activity.dateMap.get(dateKey);
                    if (list2 != null) {
                        list2.add(commonLocationModel2);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.activity.dateMap.entrySet()) {
            Iterable iterable = (Iterable) entry.getValue();
            // SortComparator with argument 1 sets the order of models within one day.
            Comparator compare = new SortComparator(1);
            List sorted = CollectionsKt.sortedWith(iterable, compare);
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            int i = 0;
            Iterator it = sorted.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i only turns negative after int overflow, in which case the Kotlin helper
                // throws.
                if (i < 0) {
                    CoroutineUtils.throwIndexOverflow();
                    throw null;
                }
                CommonLocationModel commonLocationModel3 = (CommonLocationModel) next;
                // Each sorted model adds one to total and gets its day's size as its count, e.g. a
                // day with 3 images sets every nums to "3" and raises total by 3.
                this.activity.total++;
                commonLocationModel3.setNums(String.valueOf(sorted.size()));
                // The LinkedHashSet keeps the sorted order and drops any entry equal to one
                // already added.
                linkedHashSet.add(commonLocationModel3);
                i = i2;
            }
            // Only days with at least one model become a group item carrying the date key and the
            // model list.
            if (linkedHashSet.size() > 0) {
                this.activity.list.add(new CommonLocationItemModel(true, (String) entry.getKey(), CollectionsKt.toList(linkedHashSet)));
            }
        }
        return Unit.INSTANCE;
    }
}
