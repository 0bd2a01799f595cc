/*
 * Rebuilds the static ImportAdapter.dataList from a list of FileTransfer entries, keeping only
 * those whose transferState is true. It first counts the kept entries for each of the type codes
 * 0, 1, 2, 3, 4 and 8. It then clears dataList and appends one ImportBean for each type whose
 * count is above zero, pairing titles and iconResIds entries by position with a count label and
 * the result of c.u on the summed size. Beans are appended in type order 0, 1, 2, 3, 8, 4, so type
 * 8 uses slot 4 and type 4 uses slot 5.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.ImportAdapter;
import app.bean.ImportBean;
import app.fileview.FileTransfer;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 将 [items] 中已选中的项按 type 分组，计算各类型的数量与总大小，构建摘要列表.
 *
 * 清空旧数据，按文件类型依次统计并创建 ImportBean.
 */
public final class ImportSummaryBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held by reference, so the summary reflects the list's contents when invokeSuspend runs.
     * Every element is cast to FileTransfer, so any other element type throws ClassCastException.
     */
    public final List items;

    public ImportSummaryBuilder(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and reuses the same items list for the new instance.
        return new ImportSummaryBuilder(this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportSummaryBuilder importSummaryBuilder = (ImportSummaryBuilder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        importSummaryBuilder.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Filters to entries with transferState true: 5 items with 3 true gives an arrayList of 3,
        // and all later counts and sums use only those 3.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((FileTransfer) next).transferState) {
                arrayList.add(next);
            }
        }

        Iterable<FileTransfer> iterable;

        int i;
        // The empty check only skips the loop; an empty filtered list yields zero for every type
        // and therefore no beans.
        if (arrayList.isEmpty()) {
            i = 0;
        } else {
            Iterator it2 = ((Iterable<FileTransfer>) arrayList).iterator();
            int length = 0;
            while (it2.hasNext()) {
                // The increment sits inside the condition, so only type 0 matches are counted; a
                // count that wraps past Integer.MAX_VALUE to negative calls throwCountOverflow.
                if (((FileTransfer) it2.next()).type == 0 && (length = length + 1) < 0) {
                    CoroutineUtils.throwCountOverflow();
                    throw null;
                }
            }
            i = length;
        }

        // The next blocks repeat this count for types 1, 2, 3, 4 and 8, each making its own full
        // pass over the filtered list.
        int i2;
        if (arrayList.isEmpty()) {
            i2 = 0;
        } else {
            Iterator it3 = ((Iterable<FileTransfer>) arrayList).iterator();
            int length2 = 0;
            while (it3.hasNext()) {
                if (((FileTransfer) it3.next()).type == 1 && (length2 = length2 + 1) < 0) {
                    CoroutineUtils.throwCountOverflow();
                    throw null;
                }
            }
            i2 = length2;
        }

        int i3;
        if (arrayList.isEmpty()) {
            i3 = 0;
        } else {
            Iterator it4 = ((Iterable<FileTransfer>) arrayList).iterator();
            int length3 = 0;
            while (it4.hasNext()) {
                if (((FileTransfer) it4.next()).type == 2 && (length3 = length3 + 1) < 0) {
                    CoroutineUtils.throwCountOverflow();
                    throw null;
                }
            }
            i3 = length3;
        }

        int i4;
        if (arrayList.isEmpty()) {
            i4 = 0;
        } else {
            Iterator it5 = ((Iterable<FileTransfer>) arrayList).iterator();
            int length4 = 0;
            while (it5.hasNext()) {
                if (((FileTransfer) it5.next()).type == 3 && (length4 = length4 + 1) < 0) {
                    CoroutineUtils.throwCountOverflow();
                    throw null;
                }
            }
            i4 = length4;
        }

        int i5;
        if (arrayList.isEmpty()) {
            i5 = 0;
        } else {
            Iterator it6 = ((Iterable<FileTransfer>) arrayList).iterator();
            int length5 = 0;
            while (it6.hasNext()) {
                if (((FileTransfer) it6.next()).type == 4 && (length5 = length5 + 1) < 0) {
                    CoroutineUtils.throwCountOverflow();
                    throw null;
                }
            }
            i5 = length5;
        }

        // Codes 5, 6 and 7, and any other value, are never counted and never produce a bean.
        int i6;
        if (arrayList.isEmpty()) {
            i6 = 0;
        } else {
            Iterator it7 = ((Iterable<FileTransfer>) arrayList).iterator();
            int length6 = 0;
            while (it7.hasNext()) {
                if (((FileTransfer) it7.next()).type == 8 && (length6 = length6 + 1) < 0) {
                    CoroutineUtils.throwCountOverflow();
                    throw null;
                }
            }
            i6 = length6;
        }

        // dataList is static on ImportAdapter, so clearing it replaces the summary for every user
        // of that field. The clear comes after all counting, so an exception thrown while counting
        // leaves the old data in place.
        List<ImportBean> importBeans = ImportAdapter.dataList;
        importBeans.clear();
        // A type with no selected entries is skipped, so dataList ends with between zero and six
        // beans.
        if (i > 0) {
            String title = ImportAdapter.titles.get(0);
            int i7 = i;
            // The label is the count followed by 项, so a count of 3 gives 3项.
            String str = i7 + "项";
            iterable = (List<FileTransfer>) arrayList;
            ArrayList arrayList2 = new ArrayList();
            for (FileTransfer fileTransfer : iterable) {
                if (fileTransfer.type == 0) {
                    arrayList2.add(fileTransfer);
                }
            }
            // Sums size as a long over this type's entries: sizes 100 and 250 give 350, which goes
            // through c.u to become the bean's last argument.
            long j = 0;
            Iterator it8 = arrayList2.iterator();
            while (it8.hasNext()) {
                j += ((FileTransfer) it8.next()).size;
            }
            // Arguments are the icon at index 0, type code 0, the title, the count label and the
            // converted size. Indices into titles and iconResIds must line up with the order used
            // here.
            importBeans.add(new ImportBean(ImportAdapter.iconResIds.get(0).intValue(), 0, title, str, com.bumptech.glide.c.u(j)));
        }

        // Types 1, 2 and 3 follow the same steps, using the titles and icons at the index equal to
        // their code.
        if (i2 > 0) {
            String title = ImportAdapter.titles.get(1);
            int i8 = i2;
            String str = i8 + "项";
            iterable = (List<FileTransfer>) arrayList;
            ArrayList arrayList3 = new ArrayList();
            Iterator it9 = iterable.iterator();
            while (it9.hasNext()) {
                Object next2 = it9.next();
                if (((FileTransfer) next2).type == 1) {
                    arrayList3.add(next2);
                }
            }
            long j2 = 0;
            Iterator it10 = arrayList3.iterator();
            while (it10.hasNext()) {
                j2 += ((FileTransfer) it10.next()).size;
            }
            importBeans.add(new ImportBean(ImportAdapter.iconResIds.get(1).intValue(), 1, title, str, com.bumptech.glide.c.u(j2)));
        }

        if (i3 > 0) {
            String title = ImportAdapter.titles.get(2);
            int i9 = i3;
            String str = i9 + "项";
            iterable = (List<FileTransfer>) arrayList;
            ArrayList arrayList4 = new ArrayList();
            Iterator it11 = iterable.iterator();
            while (it11.hasNext()) {
                Object next3 = it11.next();
                if (((FileTransfer) next3).type == 2) {
                    arrayList4.add(next3);
                }
            }
            long j3 = 0;
            Iterator it12 = arrayList4.iterator();
            while (it12.hasNext()) {
                j3 += ((FileTransfer) it12.next()).size;
            }
            importBeans.add(new ImportBean(ImportAdapter.iconResIds.get(2).intValue(), 2, title, str, com.bumptech.glide.c.u(j3)));
        }

        if (i4 > 0) {
            String title = ImportAdapter.titles.get(3);
            int i10 = i4;
            String str = i10 + "项";
            iterable = (List<FileTransfer>) arrayList;
            ArrayList arrayList5 = new ArrayList();
            Iterator it13 = iterable.iterator();
            while (it13.hasNext()) {
                Object next4 = it13.next();
                if (((FileTransfer) next4).type == 3) {
                    arrayList5.add(next4);
                }
            }
            long j4 = 0;
            Iterator it14 = arrayList5.iterator();
            while (it14.hasNext()) {
                j4 += ((FileTransfer) it14.next()).size;
            }
            importBeans.add(new ImportBean(ImportAdapter.iconResIds.get(3).intValue(), 3, title, str, com.bumptech.glide.c.u(j4)));
        }

        // Type 8 takes index 4 in titles and iconResIds while its bean keeps code 8, so reordering
        // these blocks or those lists would mismatch title and type.
        if (i6 > 0) {
            String title = ImportAdapter.titles.get(4);
            int i11 = i6;
            String str = i11 + "项";
            iterable = (List<FileTransfer>) arrayList;
            ArrayList arrayList6 = new ArrayList();
            Iterator it15 = iterable.iterator();
            while (it15.hasNext()) {
                Object next5 = it15.next();
                if (((FileTransfer) next5).type == 8) {
                    arrayList6.add(next5);
                }
            }
            long j5 = 0;
            Iterator it16 = arrayList6.iterator();
            while (it16.hasNext()) {
                j5 += ((FileTransfer) it16.next()).size;
            }
            importBeans.add(new ImportBean(ImportAdapter.iconResIds.get(4).intValue(), 8, title, str, com.bumptech.glide.c.u(j5)));
        }

        // Type 4 comes last and uses index 5. Its count is held in i5 and the type 8 count in i6,
        // the reverse of the block order.
        if (i5 > 0) {
            String title = ImportAdapter.titles.get(5);
            int i12 = i5;
            String str = i12 + "项";
            iterable = (List<FileTransfer>) arrayList;
            ArrayList arrayList7 = new ArrayList();
            Iterator it17 = iterable.iterator();
            while (it17.hasNext()) {
                Object next6 = it17.next();
                if (((FileTransfer) next6).type == 4) {
                    arrayList7.add(next6);
                }
            }
            long j6 = 0;
            Iterator it18 = arrayList7.iterator();
            while (it18.hasNext()) {
                j6 += ((FileTransfer) it18.next()).size;
            }
            // Passing 4 as the code keeps the bean's type equal to the entries' type, even though
            // its title and icon come from index 5.
            importBeans.add(new ImportBean(ImportAdapter.iconResIds.get(5).intValue(), 4, title, str, com.bumptech.glide.c.u(j6)));
        }

        return Unit.INSTANCE;
    }
}
