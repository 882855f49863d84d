/*
 * Logs a failed school attendance-zone query and puts the captured school's regionId into the
 * message, so the log shows which query failed.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.logging.Logger

internal class SchoolAttendanceZoneErrorLogger(
    private val school: SchoolMarkerInfo
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.exception(
            "ExecuteMultipleSearchUseCase",
            "Error querying school region id (${school.regionId})",
            error
        )
    }
}
