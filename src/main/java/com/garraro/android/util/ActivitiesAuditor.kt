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
    private val _activeActivitySet = mutableSetOf<String>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        _launchedActivitySet.add(activity::class.java.name)
    }

    override fun onActivityStarted(activity: Activity) {
        // An empty set means no activity was started, so this start foregrounds the app. That
        // gives one increment per foregrounding.
        if (_activeActivitySet.isEmpty()) {
            timesAppForegroundedCount++
        }
        _activeActivitySet.add(activity::class.java.name)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Entries are keyed by class name, so two started instances of one activity share an
        // entry, and stopping either removes it.
        _activeActivitySet.remove(activity::class.java.name)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
