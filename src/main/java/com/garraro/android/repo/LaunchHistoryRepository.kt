/*
 * Exposes the time of the last recorded launch and the launch count as read-write properties.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.LaunchSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaunchHistoryRepository @Inject constructor(
    launchSPAO: LaunchSPAO
) {
    /**
     * Each read and write is delegated to the matching property of launchSPAO.
     */
    var lastLaunchRecordedTimestamp by launchSPAO::lastLaunchRecordedTimeStamp
    var launchCount by launchSPAO::launchCount
}
