/*
 * Each public method enqueues a new one-time SaveAppStateWorker request whose input data holds an
 * Action name under KEY_ACTION. The methods are open so tests can replace them.
 */
package com.garraro.android.service

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garraro.android.util.OpenForTest
import javax.inject.Inject

/**
 * Used to request background work to save the app state to disk.
 */
@OpenForTest
open class SaveAppStateRequester @Inject constructor(
    private val workManager: WorkManager,
) {
    open fun saveAll() {
        workManager.enqueue(buildRequest(Action.SaveAll))
    }

    open fun saveBouncerDataOnly() {
        workManager.enqueue(buildRequest(Action.SaveBouncerFlags))
    }

    open fun saveToursDataOnly() {
        workManager.enqueue(buildRequest(Action.SaveToursData))
    }

    open fun saveToursAndIDData() {
        workManager.enqueue(buildRequest(Action.SaveToursAndIdData))
    }

    open fun saveOpenHouseListOnly() {
        workManager.enqueue(buildRequest(Action.SaveToursAndIdData))
    }

    /**
     * The stored string must equal an Action constant name, because the worker turns it back into
     * an Action with valueOf. Nothing deduplicates requests, so repeated calls queue separate
     * work.
     */
    open fun buildRequest(action: Action): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(SaveAppStateWorker::class.java)
            .setInputData(Data.Builder().putString(KEY_ACTION, action.toString()).build())
            .build()
    }
}
