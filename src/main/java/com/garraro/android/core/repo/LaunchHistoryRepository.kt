/*
 * Delegates the last recorded launch timestamp and the launch count to LaunchSPAO as read-write
 * properties, so each read and write goes straight to it.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.LaunchSPAO

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaunchHistoryRepository @Inject constructor(
    launchSPAO: LaunchSPAO
) {

    var lastLaunchRecordedTimestamp: Long by launchSPAO::lastLaunchRecordedTimeStamp

    var launchCount: Int by launchSPAO::launchCount

}
