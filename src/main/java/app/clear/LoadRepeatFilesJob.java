/*
 * Builds the duplicate-file groups for RepeatBixFileClearActivity as a coroutine body that never
 * suspends. It merges the cached file lists of ten categories from FileCacheStore into one list
 * and files each entry under its file name in the activity's fileNameMap. It then turns each name
 * whose list holds more than one distinct entry into a FatherFileModel and appends it to the
 * activity's fatherList. The job writes only to the activity's fileNameMap, groupSelectedSize and
 * fatherList fields, and returns Unit.
 */
package app.clear;

import com.zalvenor.kreplacement.entity.FatherFileModel;
import com.zalvenor.kreplacement.entity.FileBean;
import com.zalvenor.kreplacement.entity.FileInformationModel;
import com.zalvenor.kreplacement.ui.clear.RepeatBixFileClearActivity;
import com.csszy.swapout.R;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import format.FileSizeFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinutil.CoroutineUtils;
import static app.scan.MediaDataManager.FileCacheStore;
import app.scan.MediaDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadRepeatFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose map, running total and group list the job fills; every copy made by create
     * shares this same activity.
     */
    public final RepeatBixFileClearActivity $this_loadRepeatFile;

    public LoadRepeatFilesJob(RepeatBixFileClearActivity repeatBixFileClearActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_loadRepeatFile = repeatBixFileClearActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver obj is ignored; a fresh job bound to the same activity is returned so each
        // launch starts with its own state.
        return new LoadRepeatFilesJob(this.$this_loadRepeatFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this call and runs it at once with Unit as the resume value.
        return ((LoadRepeatFilesJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Merged list of every cached file; the order of the addAll calls decides the order in
        // which entries enter fileNameMap, and a file held under two keys appears twice.
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        Lazy managerLazy = MediaDataManager.instanceLazy;
        CopyOnWriteArrayList bigFiles = FileCacheStore.getInstance().getFiles("BIG_KEY");
        CopyOnWriteArrayList mp4Files = FileCacheStore.getInstance().getFiles("MP4_KEY");
        CopyOnWriteArrayList mp3Files = FileCacheStore.getInstance().getFiles("MP3_KEY");
        CopyOnWriteArrayList apkFiles = FileCacheStore.getInstance().getFiles("APK_KEY");
        CopyOnWriteArrayList zipFiles = FileCacheStore.getInstance().getFiles("ZIP_KEY");
        CopyOnWriteArrayList docFiles = FileCacheStore.getInstance().getFiles("DOC_KEY");
        CopyOnWriteArrayList pdfFiles = FileCacheStore.getInstance().getFiles("PDF_KEY");
        CopyOnWriteArrayList pptFiles = FileCacheStore.getInstance().getFiles("PPT_KEY");
        CopyOnWriteArrayList xlsFiles = FileCacheStore.getInstance().getFiles("XLS_KEY");
        CopyOnWriteArrayList txtFiles = FileCacheStore.getInstance().getFiles("TXT_KEY");
        copyOnWriteArrayList.addAll(bigFiles);
        copyOnWriteArrayList.addAll(mp4Files);
        copyOnWriteArrayList.addAll(mp3Files);
        copyOnWriteArrayList.addAll(apkFiles);
        copyOnWriteArrayList.addAll(zipFiles);
        copyOnWriteArrayList.addAll(docFiles);
        copyOnWriteArrayList.addAll(pdfFiles);
        copyOnWriteArrayList.addAll(pptFiles);
        copyOnWriteArrayList.addAll(xlsFiles);
        copyOnWriteArrayList.addAll(txtFiles);
        RepeatBixFileClearActivity repeatBixFileClearActivity = this.$this_loadRepeatFile;
        if (copyOnWriteArrayList.size() > 0) {
            // Group the cached files by name; groups with more than one file are duplicates.
            Iterator<FileBean> iterator = copyOnWriteArrayList.iterator();
            while (iterator.hasNext()) {
                FileBean next = iterator.next();
                String fileName = next.getFileName();
                // fileNameMap is not cleared here, so a name already in it before this call gains
                // further entries rather than starting a new list.
                if (repeatBixFileClearActivity.fileNameMap.keySet().contains(fileName)) {
                    List list = (List) repeatBixFileClearActivity.fileNameMap.get(fileName);
                    if (list != null) {
                        // Every entry gets the same document icon and true as its fifth argument;
                        // the size is kept both formatted for display and as raw bytes for
                        // summing.
                        list.add(new FileInformationModel(R.drawable.ic_slimming_document, next.getFileName(), next.getFilePath(), FileSizeFormatter.byte2FitMemorySize(next.getFileSize()), true, next.getFileSize()));
                    }
                } else {
                    repeatBixFileClearActivity.fileNameMap.put(fileName, CoroutineUtils.mutableListOf(new FileInformationModel[]{new FileInformationModel(R.drawable.ic_slimming_document, next.getFileName(), next.getFilePath(), FileSizeFormatter.byte2FitMemorySize(next.getFileSize()), true, next.getFileSize())}));
                }
            }
            // Every name in the map is visited, including names with a single file, which end with
            // a set of size one and are skipped.
            for (Map.Entry entry : repeatBixFileClearActivity.fileNameMap.entrySet()) {
                Iterable iterable = (Iterable) entry.getValue();
                // Each name's list is sorted by SortComparator(2) before de-duplication, so the
                // set keeps that sorted order.
                Iterable sorted = CollectionsKt.sortedWith(iterable, new SortComparator(2));
                // LinkedHashSet drops entries that are equal under FileInformationModel's equals
                // while keeping insertion order.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                int i = 0;
                for (Object obj2 : sorted) {
                    int i2 = i + 1;
                    // The counter only turns negative after wrapping past Integer.MAX_VALUE, so
                    // this guard fires only beyond that many entries; the index is not otherwise
                    // used.
                    if (i < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    linkedHashSet.add((FileInformationModel) obj2);
                    i = i2;
                }
                // For example, a.mp4 found at two paths with 1024 and 2048 bytes gives a set of
                // two, so a group is built; a name with a single path is not grouped.
                if (linkedHashSet.size() > 1) {
                    Iterator it = linkedHashSet.iterator();
                    while (it.hasNext()) {
                        FileInformationModel fileInformationModel = (FileInformationModel) it.next();
                        if (fileInformationModel.isSelect()) {
                            // groupSelectedSize acts as a running total for the current group
                            // only; with both entries of the example selected it reaches 3072
                            // before being formatted.
                            repeatBixFileClearActivity.groupSelectedSize = fileInformationModel.getFileLongSize() + repeatBixFileClearActivity.groupSelectedSize;
                        }
                    }
                    // The group receives a new ArrayList built from the set, so later changes to
                    // the group's list leave the set untouched.
                    repeatBixFileClearActivity.fatherList.add(new FatherFileModel((String) entry.getKey(), FileSizeFormatter.byte2FitMemorySize(repeatBixFileClearActivity.groupSelectedSize), new ArrayList(linkedHashSet)));
                    // Reset so the next group's total starts from zero.
                    repeatBixFileClearActivity.groupSelectedSize = 0L;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
