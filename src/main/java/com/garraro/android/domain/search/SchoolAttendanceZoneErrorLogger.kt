/*
 * Logs a failed school attendance-zone query and puts the school's region id in the message, so
 * the failing school can be told apart.
 */
package com.garraro.android.domain.search

import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.logging.Logger

private class SchoolAttendanceZoneErrorLogger(private val school: SchoolMarkerInfo) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.exception("ExecuteMultipleSearchUseCase", "Error querying school region id (${school.regionId})", error)
    }
}
