package com.garraro.android.core.util

import com.garraro.android.core.activity.launch.DefaultLaunchActivity

/**
 * wasCold uses set equality, so any extra or missing activity makes it false and order is ignored.
 * Renaming or moving SearchActivity makes the string stop matching, with no compile error.
 */
object LaunchUtil {
    /**
     * returns true if the activities in the set are exactly the activities that are expected
     * to be launched in a cold launch.
     *
     * @param activitiesAuditor
     *    Some context-specific reference to the app audit
     */
    fun wasCold(activitiesAuditor: ActivitiesAuditor) =
        // If the activity is the main activity right when the app is opened,
        // then it'll be the DefaultLaunchActivity.
        // the search activity name is used here in order to prevent an unnecessary dependency on the
        // search feature.
        setOf(
            DefaultLaunchActivity::class.java.name,
            "com.garraro.android.feature.search.ui.activity.SearchActivity"
        ) == activitiesAuditor.launchedActivitySet
}
