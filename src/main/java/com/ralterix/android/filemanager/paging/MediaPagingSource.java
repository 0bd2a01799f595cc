/*
 * Paging source whose load passes this source and the load parameters, wrapped in
 * PagingLoadCoroutine, together with the IO dispatcher to e_2.I. The refresh key recentres a
 * reload on the last anchor position.
 */
package com.ralterix.android.filemanager.paging;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import sqlfilter.PagingLoadCoroutine;

import kotlinx.coroutines.CoroutineDispatcher;

import com.bumptech.glide.e_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPagingSource extends PagingSource {

    @Override
    public final Object load(PagingSource.LoadParams loadParams, Continuation continuation) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        return e_2.I(new PagingLoadCoroutine(this, loadParams, null), coroutineDispatcher, continuation);
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition != null) {
            // Starts the reload half an initial page before the anchor. For example, anchor 50
            // with initialLoadSize 60 gives 20, and anchor 10 gives max(0, -20) = 0.
            return Integer.valueOf(Math.max(0, anchorPosition.intValue() - (state.getConfig().initialLoadSize / 2)));
        }
        // With no anchor yet, null lets paging fall back to its initial key.
        return null;
    }

    @Override
    public final boolean getJumpingSupported() {
        return true;
    }
}
