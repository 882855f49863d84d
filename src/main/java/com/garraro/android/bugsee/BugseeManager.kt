/*
 * Keeps the Bugsee entry points callable while doing nothing: init is empty and isEnabled always
 * reads false.
 */
package com.garraro.android.bugsee

import android.app.Application
import com.garraro.android.logging.Logger
import com.garraro.android.repo.BugseeRepository
import javax.inject.Inject

/**
 * No-op class for non-debug builds
 */
class BugseeManager @Inject constructor(
    private val application: Application,
    private val bugseeRepository: BugseeRepository
) {

    fun init() = Unit
    var isEnabled: Boolean
        get() = false
        set(value) {
            // The assigned value is ignored; every write is only reported as an exception.
            Logger.exception(
                tag = LOG_TAG,
                message = "Attempted to enable Bugsee while unavailable"
            )
        }
}

private const val LOG_TAG = "BugseeManager_Release"
