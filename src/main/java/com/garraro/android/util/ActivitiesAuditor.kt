package com.garraro.android.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class for tracking specific lifecycle events such as which activities have been launched and which are currently
 * started.
 */
@Singleton
class ActivitiesAuditor @Inject constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Whether the app has been foregrounded exactly once.
     */
    val mostRecentStartWasColdStart: Boolean
        get() = timesAppForegroundedCount == 1

    /**
     * This count is never reset, so mostRecentStartWasColdStart stays true only until the second
     * foregrounding.
     */
    private var timesAppForegroundedCount = 0

    private val _launchedActivitySet = mutableSetOf<String>()
    val launchedActivitySet: Set<String> = _launchedActivitySet
    private val _activeActivitySet = mutableSetOf<Activity>()
    private var lastStopWasConfigurationChange = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        _launchedActivitySet.add(activity::class.java.name)
    }

    override fun onActivityStarted(activity: Activity) {
        // An empty set means no activity was started, so this start foregrounds the app, unless
        // the last stop was a configuration change recreating an activity. That gives one
        // increment per foregrounding.
        if (_activeActivitySet.isEmpty() && !lastStopWasConfigurationChange) {
            timesAppForegroundedCount++
        }
        lastStopWasConfigurationChange = false
        _activeActivitySet.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Entries are keyed by instance, so two started instances of one activity each have an
        // entry, and stopping one removes only its own.
        _activeActivitySet.remove(activity)
        lastStopWasConfigurationChange = activity.isChangingConfigurations
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
