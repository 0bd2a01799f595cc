/*
 * Turns handler messages into background rescans, each guarded by a flag slot in the manager. With
 * kind 0 it serves codes 1, 2 and 3, each mapped to a slot of pendingFlags and a rescan task. Any
 * other kind serves code 4 through slot 0 of pendingCounts. A slot value of 0 lets the task start:
 * the slot is set to 1, then a new task with a fresh IO-dispatcher scope is passed to e_2.x. While
 * the slot stays 1, later messages with that code start nothing.
 */
package app.scan;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

import helpers.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ScanMessageHandler implements Handler.Callback {
    public final int kind;
    public final MediaDataManager state;
    public final Context context;

    public ScanMessageHandler(MediaDataManager mediaDataManager, Context context, int kind) {
        this.kind = kind;
        this.state = mediaDataManager;
        this.context = context;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Integer one = 1;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(message, "msg");
                // Code 1 uses slot 0 and FileChangeRescan, code 2 uses slot 1 and DelayedRescan,
                // and code 3 uses slot 2 and ImageChangeRescan; other codes are ignored.
                // pendingFlags needs at least three elements, and a null element fails the
                // not-null check.
                int what = message.what;
                ArrayList<Integer> pendingFlags = state.pendingFlags;
                if (what != 1) {
                    if (what != 2) {
                        if (what == 3) {
                            Object flag = pendingFlags.get(2);
                            Intrinsics.checkNotNullExpressionValue(flag, "get(...)");
                            if (((Number) flag).intValue() == 0) {
                                pendingFlags.set(2, one);
                                e_2.x(CoroutineUtils.newScope(Dispatchers.getIO()), null, null, new ImageChangeRescan(context, state, null), 3);
                            }
                        }
                    } else {
                        Object flag = pendingFlags.get(1);
                        Intrinsics.checkNotNullExpressionValue(flag, "get(...)");
                        if (((Number) flag).intValue() == 0) {
                            pendingFlags.set(1, one);
                            e_2.x(CoroutineUtils.newScope(Dispatchers.getIO()), null, null, new DelayedRescan(context, state, null), 3);
                        }
                    }
                } else {
                    Object flag = pendingFlags.get(0);
                    Intrinsics.checkNotNullExpressionValue(flag, "get(...)");
                    if (((Number) flag).intValue() == 0) {
                        // The slot is set before the task is created, so the next message with the
                        // same code already sees 1.
                        pendingFlags.set(0, one);
                        e_2.x(CoroutineUtils.newScope(Dispatchers.getIO()), null, null, new FileChangeRescan(context, state, null), 3);
                    }
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(message, "msg");
                // Codes other than 4 are ignored for this kind, and pendingCounts needs at least
                // one element.
                if (message.what == 4) {
                    ArrayList<Integer> pendingCounts = state.pendingCounts;
                    Object flag = pendingCounts.get(0);
                    Intrinsics.checkNotNullExpressionValue(flag, "get(...)");
                    if (((Number) flag).intValue() == 0) {
                        pendingCounts.set(0, one);
                        e_2.x(CoroutineUtils.newScope(Dispatchers.getIO()), null, null, new SmsChangeRescan(context, state, null), 3);
                    }
                }
                return false;
            }
        }
    }
}
