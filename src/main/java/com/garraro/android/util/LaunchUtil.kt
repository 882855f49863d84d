/*
 * wasCold is true only when the auditor's launched activity set equals exactly the default launch
 * and home search activities, with any extra or missing entry giving false.
 */
package com.garraro.android.util

import com.garraro.android.activity.HomeSearchActivity
import com.garraro.android.activity.launch.DefaultLaunchActivity

object LaunchUtil {

    fun wasCold(activitiesAuditor: ActivitiesAuditor) =
            setOf(
                    DefaultLaunchActivity::class.java.name,
                    HomeSearchActivity::class.java.name
            ) == activitiesAuditor.launchedActivitySet
}
