/*
 * Enqueues one-time SaveAppStateWorker jobs, each carrying the requested save action as a string
 * under KEY_ACTION. Every call enqueues a new, independent request.
 */
package com.garraro.android.core.service

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garraro.android.core.util.OpenForTest
import javax.inject.Inject

@OpenForTest
open class SaveAppStateRequester @Inject constructor(private val workManager: WorkManager) {
    /**
     * The worker parses this string with Action.valueOf, so it must match the constant's name
     * exactly.
     */
    open fun buildRequest(action: Action): OneTimeWorkRequest {
        val inputData = Data.Builder().putString(
            KEY_ACTION,
            action.toString()
        ).build()
        return OneTimeWorkRequest.Builder(SaveAppStateWorker::class.java).setInputData(inputData).build()
    }

    /**
     * No unique work name is used, so an earlier pending save is not replaced and repeated calls
     * queue repeated saves.
     */
    open fun saveAll() {
        val request = buildRequest(Action.SaveAll)
        workManager.enqueue(request)
    }

    open fun saveBouncerDataOnly() {
        val request = buildRequest(Action.SaveBouncerFlags)
        workManager.enqueue(request)
    }

    open fun saveToursDataOnly() {
        val request = buildRequest(Action.SaveToursData)
        workManager.enqueue(request)
    }

    open fun saveToursAndIDData() {
        val request = buildRequest(Action.SaveToursAndIdData)
        workManager.enqueue(request)
    }

    open fun saveOpenHouseListOnly() {
        val request = buildRequest(Action.SaveToursAndIdData)
        workManager.enqueue(request)
    }
}
