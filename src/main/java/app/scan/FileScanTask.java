/*
 * Scans the device's MediaStore file table for paths that match fixed extension and folder
 * patterns. The regular files it finds are sorted into per-type FileBean lists. Those lists go
 * into the manager's shared cachedLists map under fixed string keys. It runs as a two-argument
 * coroutine body: invoke builds a fresh copy through create and calls invokeSuspend, which does
 * the whole scan in one pass and never returns the suspended marker. Empty lists are registered
 * before rows are read, then filled from the cursor, given MP3 metadata, and put again under the
 * same keys.
 */
package app.scan;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;

import com.zalvenor.kreplacement.entity.FileBean;
import com.zalvenor.kreplacement.entity.FileType;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * state supplies the cachedLists map that receives every result list; context supplies the
     * content resolver used for the query.
     */
    public final Context context;
    public final MediaDataManager state;

    /**
     * Arity 2 is passed to SuspendLambda to match Function2; the continuation is the caller's
     * completion.
     */
    public FileScanTask(Context context, MediaDataManager mediaDataManager, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = mediaDataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a new instance carrying the same context and state, so one task
        // object can be started more than once without sharing coroutine state; the scope argument
        // itself is not stored.
        return new FileScanTask(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // A first argument that is not a CoroutineScope fails with ClassCastException before the
        // scan starts; the result is whatever invokeSuspend returns.
        return ((FileScanTask) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor cursor3 = null;

        try {
            CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.bumptech.glide.c.t(obj);
            // Throws before any query when the manager has no cachedLists map.
            ConcurrentHashMap concurrentHashMap = this.state.cachedLists;
            Intrinsics.checkNotNull(concurrentHashMap);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<FileBean> arrayList = new ArrayList<>();
            try {
                // Only the path and row id are fetched; the path drives every later filter, and
                // _id is read only for MP4 entries.
                Uri parse = Uri.parse("content://media/external/file");
                // In SQLite LIKE, % matches any run of characters and ASCII letters match
                // regardless of case. So '%.mp4' takes names ending in .mp4 or .MP4, and
                // '%/cache/%' takes any path below a cache folder.
                String[] strArr = {"%.apk", "%.mp4", "%.mp3", "%.zip", "%.rar", "%.7z", "%.doc", "%.pdf", "%.ppt", "%.xls", "%.txt", "%/temp/%", "%/tmp/%", "% tmp %", "%/cache/%", "% cache %", "%/tbs/%", "% logs %", "%/log/%", "%Umeng%"};
                StringBuffer stringBuffer2 = new StringBuffer();
                // Builds twenty OR-joined '_data like ?' clauses, one per pattern, with no
                // trailing 'or' after index 19. The count must equal the length of strArr so that
                // each placeholder binds the pattern at the same position.
                for (int i = 0; i < 20; i++) {
                    if (19 == i) {
                        stringBuffer2.append("_data like ?");
                    } else {
                        stringBuffer2.append("_data like ? or ");
                    }
                }
                // A null sortOrder leaves row order to the provider, and that order decides which
                // entries survive the trim of the combined list below.
                cursor3 = context.getContentResolver().query(parse, new String[]{"_data", "_id"}, stringBuffer2.toString(), strArr, null);
            } catch (Exception exception) {
                exception.printStackTrace();
                if (cursor3 != null) {
                    cursor3.close();
                }
                return arrayList;
            } catch (Throwable th) {
                if (cursor3 != null) {
                    cursor3.close();
                }
                throw th;
            }
            // A null cursor skips the scan entirely, so the map keeps whatever lists it already
            // held.
            if (cursor3 != null) {
                try {
                    // hashMap2 records accepted paths, so a path that appears in several rows
                    // yields one bean.
                    HashMap hashMap2 = new HashMap();
                    CopyOnWriteArrayList mp4List = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList mp3List = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList apkList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList zipList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList docList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList pdfList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList pptList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList clearList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList xlsList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList txtList = new CopyOnWriteArrayList();
                    CopyOnWriteArrayList bigList = new CopyOnWriteArrayList();
                    // Empty lists are registered only under absent keys, so readers find a list
                    // for each key while the scan runs. These are the same objects filled below,
                    // so entries appear as rows are processed. Copy-on-write lists let those
                    // readers iterate while entries are added.
                    if (!concurrentHashMap.containsKey("BIG_KEY")) {
                        concurrentHashMap.put("BIG_KEY", bigList);
                    }
                    if (!concurrentHashMap.containsKey("APK_KEY")) {
                        concurrentHashMap.put("APK_KEY", apkList);
                    }
                    if (!concurrentHashMap.containsKey("MP4_KEY")) {
                        concurrentHashMap.put("MP4_KEY", mp4List);
                    }
                    if (!concurrentHashMap.containsKey("MP3_KEY")) {
                        concurrentHashMap.put("MP3_KEY", mp3List);
                    }
                    if (!concurrentHashMap.containsKey("ZIP_KEY")) {
                        concurrentHashMap.put("ZIP_KEY", zipList);
                    }
                    if (!concurrentHashMap.containsKey("CLEAR_KEY")) {
                        concurrentHashMap.put("CLEAR_KEY", clearList);
                    }
                    if (!concurrentHashMap.containsKey("DOC_KEY")) {
                        concurrentHashMap.put("DOC_KEY", docList);
                    }
                    if (!concurrentHashMap.containsKey("PDF_KEY")) {
                        concurrentHashMap.put("PDF_KEY", pdfList);
                    }
                    if (!concurrentHashMap.containsKey("PPT_KEY")) {
                        concurrentHashMap.put("PPT_KEY", pptList);
                    }
                    if (!concurrentHashMap.containsKey("XLS_KEY")) {
                        concurrentHashMap.put("XLS_KEY", xlsList);
                    }
                    if (!concurrentHashMap.containsKey("TXT_KEY")) {
                        concurrentHashMap.put("TXT_KEY", txtList);
                    }
                    if (cursor3.moveToFirst()) {
                        do {
                            String path = cursor3.getString(cursor3.getColumnIndex("_data"));
                            boolean isEmpty = TextUtils.isEmpty(path);
                            if (!isEmpty) {
                                if (!hashMap2.containsKey(path)) {
                                    File file = new File(path);
                                    // Skips rows whose file no longer exists, is a directory or
                                    // cannot be read. Os.stat then keeps only regular files. A
                                    // stat failure throws ErrnoException, which the catch below
                                    // turns into a return that ends the whole scan.
                                    if (file.exists() && !file.isDirectory() && file.canRead()) {
                                        if (OsConstants.S_ISREG(Os.stat(file.getAbsolutePath()).st_mode)) {
                                            Intrinsics.checkNotNull(path);
                                            // Paths containing either substring are excluded,
                                            // matched case-sensitively, and they are not recorded
                                            // in hashMap2.
                                            if (!StringsKt.contains(path, "tencent", false) && !StringsKt.contains(path, "WeiXin", false)) {
                                                hashMap2.put(path, "");
                                                String name = file.getName();
                                                Intrinsics.checkNotNull(name);
                                                // Suffix tests use ignoreCase false, so CLIP.MP4
                                                // passes the SQL filter, fails every test here and
                                                // falls through to the clear list. A name ending in
                                                // apk or .1 is treated as a package.
                                                if (StringsKt.endsWith(name, "apk", false) || StringsKt.endsWith(name, ".1", false)) {
                                                    FileBean fileBean2 = new FileBean();
                                                    String name2 = file.getName();
                                                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                                    fileBean2.setFileName(name2);
                                                    fileBean2.setFilePath(path);
                                                    fileBean2.setFileSize(file.length());
                                                    fileBean2.setFileType(FileType.apk);
                                                    fileBean2.setFileCreationDate(file.lastModified());
                                                    // APK beans enter the APK and combined lists only
                                                    // when d_2.p returns true for them; otherwise the
                                                    // path is still recorded as seen but no bean is
                                                    // kept.
                                                    if (com.bumptech.glide.d_2.p(context, fileBean2)) {
                                                        apkList.add(fileBean2);
                                                        bigList.add(fileBean2);
                                                    }
                                                } else {
                                                    // Every non-APK bean is added to the combined list
                                                    // before its type is set, including those that end
                                                    // up in the clear list.
                                                    FileBean fileBean = new FileBean();
                                                    fileBean.setFilePath(path);
                                                    fileBean.setFileSize(file.length());
                                                    String name3 = file.getName();
                                                    Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                                                    fileBean.setFileName(name3);
                                                    fileBean.setFileCreationDate(file.lastModified());
                                                    bigList.add(fileBean);
                                                    if (StringsKt.endsWith(name, "mp4", false)) {
                                                        // MP4 entries are the only ones that carry the
                                                        // MediaStore row id, read from the current cursor
                                                        // row.
                                                        fileBean.setVideoId(cursor3.getInt(cursor3.getColumnIndexOrThrow("_id")));
                                                        fileBean.setFileType(FileType.video);
                                                        mp4List.add(fileBean);
                                                    } else if (StringsKt.endsWith(name, "mp3", false)) {
                                                        fileBean.setFileType(FileType.music);
                                                        mp3List.add(fileBean);
                                                    } else if (StringsKt.endsWith(name, "zip", false) || StringsKt.endsWith(name, "rar", false) || StringsKt.endsWith(name, "7z", false)) {
                                                        fileBean.setFileType(FileType.zip);
                                                        zipList.add(fileBean);
                                                    } else {
                                                        if (StringsKt.endsWith(name, "doc", false)) {
                                                            fileBean.setFileType(FileType.doc);
                                                            docList.add(fileBean);
                                                        } else if (StringsKt.endsWith(name, "pdf", false)) {
                                                            fileBean.setFileType(FileType.pdf);
                                                            pdfList.add(fileBean);
                                                        } else if (StringsKt.endsWith(name, "ppt", false)) {
                                                            fileBean.setFileType(FileType.ppt);
                                                            pptList.add(fileBean);
                                                        } else if (StringsKt.endsWith(name, "xls", false)) {
                                                            fileBean.setFileType(FileType.xls);
                                                            xlsList.add(fileBean);
                                                        } else if (StringsKt.endsWith(name, "txt", false)) {
                                                            fileBean.setFileType(FileType.txt);
                                                            txtList.add(fileBean);
                                                        } else {
                                                            // Clear files are rows that matched a folder
                                                            // pattern, or a case variant of an extension, but
                                                            // none of the suffix tests above.
                                                            fileBean.setFileType(FileType.clearFile);
                                                            clearList.add(fileBean);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } while (cursor3.moveToNext());
                    }
                    // One retriever is reused for every MP3 entry and released after the loop; the
                    // inner catch covers only per-file errors.
                    if (mp3List.size() > 0) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        for (Object object3 : mp3List) {
                            FileBean fileBean4 = (FileBean) object3;
                            try {
                                // If setDataSource throws, neither duration nor album is set for
                                // that entry and the loop moves on.
                                mediaMetadataRetriever.setDataSource(fileBean4.getFilePath());
                                String duration = mediaMetadataRetriever.extractMetadata(9);
                                String album = mediaMetadataRetriever.extractMetadata(1);
                                fileBean4.setMp3Duration(duration);
                                fileBean4.setMp3AlbumName(album);
                                // An empty or null album is replaced by another metadata field
                                // read from the same file.
                                if (TextUtils.isEmpty(fileBean4.getMp3AlbumName())) {
                                    fileBean4.setMp3AlbumName(mediaMetadataRetriever.extractMetadata(7));
                                }
                            } catch (Exception exp) {
                                // unreadable files keep their metadata unset
                            }
                        }
                        mediaMetadataRetriever.release();
                    }

                    // the combined list keeps only its first entries
                    if (bigList.size() > 0) {
                        // Entries are added while the copy holds six or fewer, and the loop stops
                        // once it holds seven, so seven beans survive. For ten entries in cursor
                        // order, items one to seven remain.
                        ArrayList bigAfterList = new ArrayList();
                        for (Object next : bigList) {
                            if (bigAfterList.size() > 6) {
                                break;
                            }
                            bigAfterList.add((FileBean) next);
                        }
                        // Trimming in place keeps the same list object that may already be
                        // registered in the map.
                        bigList.clear();
                        bigList.addAll(bigAfterList);
                    }

                    // These puts are unconditional, so a key that held a list from before the scan
                    // now points at this scan's list.
                    concurrentHashMap.put("BIG_KEY", bigList);
                    concurrentHashMap.put("APK_KEY", apkList);
                    concurrentHashMap.put("MP4_KEY", mp4List);
                    concurrentHashMap.put("MP3_KEY", mp3List);
                    concurrentHashMap.put("ZIP_KEY", zipList);
                    concurrentHashMap.put("CLEAR_KEY", clearList);
                    concurrentHashMap.put("DOC_KEY", docList);
                    concurrentHashMap.put("PDF_KEY", pdfList);
                    concurrentHashMap.put("PPT_KEY", pptList);
                    concurrentHashMap.put("XLS_KEY", xlsList);
                    concurrentHashMap.put("TXT_KEY", txtList);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (cursor3 != null) {
                        cursor3.close();
                    }
                    return arrayList;
                } catch (Throwable th) {
                    if (cursor3 != null) {
                        cursor3.close();
                    }
                    throw th;
                }
            }
            if (cursor3 != null) {
                cursor3.close();
            }
            // Results travel through the shared map; the returned list is the one created above
            // and receives no entries here.
            return arrayList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so the original throwable, checked or not, is
     * thrown as is. The RuntimeException return type only lets callers write throw rethrow(th);
     * nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
