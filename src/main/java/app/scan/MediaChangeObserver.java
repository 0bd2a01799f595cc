/*
 * Watches a content URI and turns each change into a debounced handler message. Any pending
 * message with the same code is removed and a new one is posted 60 ms later, so a burst of changes
 * less than 60 ms apart yields one message. Codes 1 and 3 go to the manager's observerHandler and
 * code 4 to its workerHandler; these are the codes ScanMessageHandler reacts to.
 */
package app.scan;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class MediaChangeObserver extends ContentObserver {
    public final int kind;
    public final MediaDataManager state;

    public MediaChangeObserver(MediaDataManager mediaDataManager, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.state = mediaDataManager;
    }

    // kind selects which message is (re)posted: 0 files, 1 images, otherwise SMS
    @Override
    public final void onChange(boolean z, Uri uri) {
        switch (kind) {
            case 0: {
                super.onChange(z, uri);
                MediaDataManager mediaDataManager = state;
                if (mediaDataManager.observerHandler != null) {
                    Intrinsics.checkNotNullParameter("Observer::真机文件出现变动 + " + uri, "content");
                    // The handler field is read again before each call, so a field cleared after
                    // the null check skips that step instead of failing.
                    Handler handler = mediaDataManager.observerHandler;
                    if (handler != null) {
                        handler.removeMessages(1);
                    }
                    Handler handler2 = mediaDataManager.observerHandler;
                    if (handler2 != null) {
                        // Example: changes at 0, 30 and 50 ms leave one message, delivered about
                        // 110 ms after the first change.
                        handler2.sendEmptyMessageDelayed(1, 60);
                    }
                }
                return;
            }
            case 1: {
                super.onChange(z, uri);
                MediaDataManager mediaDataManager2 = state;
                if (mediaDataManager2.observerHandler != null) {
                    String tag = mediaDataManager2.tag;
                    Intrinsics.checkNotNullExpressionValue(tag, "access$getTAG$p(...)");
                    Intrinsics.checkNotNullParameter("Observer::真机图片文件出现变动 + " + uri, "content");
                    Handler handler3 = mediaDataManager2.observerHandler;
                    if (handler3 != null) {
                        handler3.removeMessages(3);
                    }
                    Handler handler4 = mediaDataManager2.observerHandler;
                    if (handler4 != null) {
                        handler4.sendEmptyMessageDelayed(3, 60);
                    }
                }
                return;
            }
            default: {
                super.onChange(z, uri);
                MediaDataManager mediaDataManager3 = state;
                // Any kind other than 0 or 1 lands here and posts code 4, so the kind value given
                // to the constructor fully decides the route.
                if (mediaDataManager3.workerHandler != null) {
                    String tag2 = mediaDataManager3.tag;
                    Intrinsics.checkNotNullExpressionValue(tag2, "access$getTAG$p(...)");
                    Intrinsics.checkNotNullParameter("Observer::真机短信出现变动 + " + uri, "content");
                    Handler handler5 = mediaDataManager3.workerHandler;
                    if (handler5 != null) {
                        handler5.removeMessages(4);
                    }
                    Handler handler6 = mediaDataManager3.workerHandler;
                    if (handler6 != null) {
                        handler6.sendEmptyMessageDelayed(4, 60);
                    }
                }
                return;
            }
        }
    }
}
