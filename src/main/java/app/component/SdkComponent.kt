package app.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Keeps the stack of live activities and handles uncaught exceptions: the error is logged, every
 * activity is finished, and the exception goes on to the handler that was in place before.
 */
class SdkComponent : Thread.UncaughtExceptionHandler, Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    lateinit var appComponent: Lazy<AppComponent>

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
        appComponent = lazy { AppComponent(app) }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("SdkComponent", "uncaught exception on ${thread.name}", throwable)
        synchronized(activities) {
            activities.toList().forEach { it.finish() }
            activities.clear()
        }
        previousHandler?.uncaughtException(thread, throwable)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
