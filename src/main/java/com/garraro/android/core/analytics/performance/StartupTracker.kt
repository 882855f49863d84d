package com.garraro.android.core.analytics.performance

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.garraro.android.core.activity.launch.AbstractLaunchActivity
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import dagger.hilt.android.EntryPointAccessors
import java.time.Instant

/**
 * Starts an app cold start trace from an empty [ContentProvider]'s [onCreate], so that it begins early in the
 * process' startup.
 *
 * The trace is stopped when the first activity that is not an [AbstractLaunchActivity] is resumed, and gets an
 * "activity" extra with the class name of that activity.
 *
 * If the first activity was created more than [ACTIVITY_CREATE_TIME_LIMIT] milliseconds after startup, the trace
 * is not stopped.
 */
class StartupTracker: ContentProvider() {

    /**
     * Providers are created before Application.onCreate, so the trace starts earlier than it could
     * from the application class.
     */
    override fun onCreate(): Boolean {
        val now = Instant.now().toEpochMilli()
        val trace = context?.applicationContext?.let {
            val tracer: RfTracer
            try {
                // Any failure to reach the Hilt graph ends here with no trace and no callbacks,
                // while still reporting the provider as loaded.
                tracer = EntryPointAccessors.fromApplication(
                    it,
                    StartupTrackerEntryPoint::class.java
                ).rfTracer()
            } catch (e: Throwable) {
                // exit early
                return true
            }
            // This is the let block's result, so trace is null when there is no application
            // context.
            tracer.trace(StatsTracker.AppColdStart())
        }

        trace?.start()
        // Zero means no activity has been created yet. The callbacks below capture it and set it
        // once.
        var firstActivityCreated = 0L
        (context?.applicationContext as? Application)?.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // record when the first activity is created
                    if (firstActivityCreated == 0L) {
                        firstActivityCreated = Instant.now().toEpochMilli()
                        Logger.i(TAG, "first activity created after ${firstActivityCreated - now}")
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    // launch activities are skipped; the trace is stopped on a later resumed activity
                    if (activity !is AbstractLaunchActivity) {

                        // if the first activity was created "too long" after startup, the trace is not stopped
                        val activityCreateLag = firstActivityCreated - now
                        // Example: first activity created 12000 ms after start gives a lag above
                        // 10000, so the trace is never stopped. If no creation was recorded, the
                        // lag is negative and counts as fast.
                        val activityWasCreatedTooSlow = (activityCreateLag > ACTIVITY_CREATE_TIME_LIMIT)

                        // only stops the trace once
                        if (trace?.isStopped == false && !activityWasCreatedTooSlow) {
                            // classname of the resumed activity
                            val activityName = activity::class.java.simpleName
                            // The extra is set before stop so it is included in the stopped trace.
                            // A null trace fails the isStopped check above.
                            trace.set("activity", activityName)
                            trace.stop()
                        }
                    }
                }

                // unused events
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            },
        )

        // Return true even without a trace; the callbacks stay registered for the life of the
        // process.
        return true
    }

    /**
     * This provider serves no data. Every query and change returns null or zero.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        private const val TAG = "StartupTracker"

        /**
         * Maximum allowable time between startup and the first activity being created in order for the trace
         * to be stopped
         */
        private const val ACTIVITY_CREATE_TIME_LIMIT = 10000L
    }
}
