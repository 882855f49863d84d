package com.garraro.android.core.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides auditing info related to Activities launched/"open" on the device.
 */
@Singleton
class ActivitiesAuditor @Inject constructor(
) : Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by class name, so several instances of one Activity class make a single entry. Entries
     * are never removed.
     */
    private val _launchedActivitySet = mutableSetOf<String>()

    /**
     * @return A Set<Class::qualifiedName> of Activities launched since the App started.
     */
    val launchedActivitySet: Set<String> = _launchedActivitySet

    /**
     * Holds one key (class name plus identity hash) per started, not yet stopped Activity instance.
     * An empty set means no Activity is in the foreground.
     */
    private val _activeActivitySet = mutableSetOf<String>()

    private var timesAppForegroundedCount = 0

    private var lastStopWasConfigurationChange = false

    /**
     * Whether the most recent start was the first time the app came to the foreground.
     *
     * Derived from the number of times an activity was started while no other activity was active.
     */
    val mostRecentStartWasColdStart: Boolean
        get() = timesAppForegroundedCount == 1

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        _launchedActivitySet.add(activity.javaClass.name)
    }

    override fun onActivityStarted(activity: Activity) {
        // See mostRecentStartWasColdStart doc
        if (_activeActivitySet.size == 0 && !lastStopWasConfigurationChange) {
            // Counts only the change from zero started Activities to one. Opening a second
            // Activity, or recreating one for a configuration change, does not count as a new
            // foreground.
            timesAppForegroundedCount++
        }
        lastStopWasConfigurationChange = false
        _activeActivitySet.add("${activity.javaClass.name}@${System.identityHashCode(activity)}")
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Removal is per instance. If two instances of one class are started, stopping one leaves
        // the other's entry in place.
        _activeActivitySet.remove("${activity.javaClass.name}@${System.identityHashCode(activity)}")
        lastStopWasConfigurationChange = activity.isChangingConfigurations
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
