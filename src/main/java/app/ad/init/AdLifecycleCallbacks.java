/*
 * Watches every activity in the application to keep business-id handling in step. Each resumed
 * activity passes the cached business id to Handler2.handleBusinessId. An activity created while
 * the cache holds no id starts a collector job, and destroying any activity cancels that job. All
 * activities share the single businessIdJob field, so it holds only the job started most recently.
 */
package app.ad.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import business.Handler2;
import app.util.AdLog;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class AdLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Fixed at 0, so the expression DEFAULT_MODE != 0 is always false.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until some activity is created with an empty business id. A later empty-id creation
     * replaces the reference, and the field is not reset to null after a cancel.
     */
    public Job businessIdJob;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // 检测到businessId是空的时，开启监听
        AdConfigCache adConfigCache = AdConfigCache.INSTANCE;
        // Only an empty string starts collecting. A non-empty id starts no job and leaves any
        // earlier job reference in place.
        if (adConfigCache.getBusinessId().length() == 0) {
            AdLog.info("CJAdSdk", "businessId is empty , start to observe flow.");
            SdkContext sdkContext = SdkContext.INSTANCE;
            Object scope = SdkContext.businessIdFlow.getValue();
            // Starts an ActivityBusinessIdCollector bound to this activity through e_2.x and keeps
            // the returned Job so that onActivityDestroyed can cancel it.
            this.businessIdJob = com.bumptech.glide.e_2.x((LifecycleCoroutineScope) scope, null, null, new ActivityBusinessIdCollector(activity, null), 3);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // 监听不为null说明监听着，调用它的取消方法即可
        if (this.businessIdJob != null) {
            AdLog.info("CJAdSdk", "cancel businessId collect.");
            Job job = this.businessIdJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /**
     * This callback and the remaining no-op callbacks only reject a null activity;
     * onActivitySaveInstanceState also rejects a null bundle.
     */
    @Override public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdConfigCache adConfigCache = AdConfigCache.INSTANCE;
        // Runs on every resume, even when the cached id is empty, and passes false as the flag.
        Handler2.handleBusinessId(activity, adConfigCache.getBusinessId(), DEFAULT_MODE != 0);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
