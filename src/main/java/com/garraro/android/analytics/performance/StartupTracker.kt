/*
 * Measures app cold start from inside a content provider, whose onCreate runs before any activity
 * exists. It starts an AppColdStart trace obtained through the Hilt early entry point, records
 * when the first activity is created, and stops the trace at the first resume of any activity
 * other than the launch page, tagging the trace with that activity's class name. If the first
 * activity came more than ten seconds after the provider was created, the trace is never stopped.
 */
package com.garraro.android.analytics.performance

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.garraro.android.activity.launch.AbstractLaunchActivity
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import dagger.hilt.android.EntryPointAccessors
import java.time.Instant

class StartupTracker : ContentProvider() {

    companion object {
        private const val TAG = "StartupTracker"
        /**
         * Ten seconds in milliseconds: the longest gap between provider creation and first
         * activity creation for which the startup trace is stopped.
         */
        private const val ACTIVITY_CREATE_TIME_LIMIT = 10_000L
    }
    override fun onCreate(): Boolean {
        val appCreateTime = Instant.now().toEpochMilli()
        return context?.applicationContext?.run {
            // If the entry point cannot be obtained, startup tracking is skipped and the provider
            // still reports success.
            val entryPoint = try {
                EntryPointAccessors
                    .fromApplication(this, StartupTrackerEntryPoint::class.java)
            } catch (e: Throwable) {
                return true
            }

            // Zero means no activity has been created yet; it is set once by onActivityCreated and
            // read by onActivityResumed.
            var firstActivityCreateTime = 0L

            // The trace starts here, so its duration runs from provider creation to the first
            // qualifying resume.
            val trace = entryPoint.rfTracer()
                .trace(StatsTracker.AppColdStart())
                .also { it.start() }

            (this as? Application)?.registerActivityLifecycleCallbacks(
                object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                        if (firstActivityCreateTime == 0L) {
                            firstActivityCreateTime = Instant.now().toEpochMilli()
                            Logger.i(
                                TAG,
                                "first activity created after ${firstActivityCreateTime - appCreateTime}"
                            )
                        }
                    }
                    override fun onActivityResumed(activity: Activity) {
                        // all the activity stuff has been completed
                        if (activity !is AbstractLaunchActivity) { // ignore the App Launcher Page
                            // Creation at 0 and a first activity at 12000 gives 12000 > 10000, so
                            // the trace is left running.
                            val slowStartup =
                                firstActivityCreateTime - appCreateTime > ACTIVITY_CREATE_TIME_LIMIT
                            // The isStopped check means only the first qualifying resume stops and
                            // tags the trace; later resumes change nothing.
                            if (!trace.isStopped && !slowStartup) {
                                trace.set(
                                    attr = "activity",
                                    value = activity::class.java.simpleName
                                )
                                trace.stop()
                            }
                        }
                    }

                    override fun onActivityDestroyed(activity: Activity) {
                    }

                    override fun onActivityPaused(activity: Activity) {
                    }

                    override fun onActivityStarted(activity: Activity) {
                    }

                    override fun onActivityStopped(activity: Activity) {
                    }

                    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                    }
                }
            )
            // A missing context also yields true, so provider creation is always reported as
            // successful.
            true
        } ?: true
    }

    /**
     * The provider serves no data: insert, query and getType return null, and update and delete
     * report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
