/*
 * Worker that reads the requested Action from its input data, passes it to AppStateSaver and turns
 * the boolean outcome into a WorkManager result. Start, finish and exception tracking come from
 * RedfinTrackedWorker. A false outcome is logged as an exception and returns failure.
 */
package com.garraro.android.service

import android.content.Context
import androidx.work.WorkerParameters
import com.garraro.android.domain.LoginManager
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.util.FileManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SaveAppStateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    loginManager: LoginManager,
    fileManager: FileManager,
    appState: AppState,
) : RedfinTrackedWorker(loginManager, appContext, params) {

    override val trackingPageName = "SaveAppStateWorker"

    /**
     * It is built when the worker is constructed, with the app's files directory as the save
     * location.
     */
    private val appStateSaver = AppStateSaver(appState, appContext.filesDir, fileManager)

    override fun performWork(): Result {
        // A missing key gives "", and valueOf then throws IllegalArgumentException; the base
        // doWork catches this, sends work_failed and returns failure.
        val action = Action.valueOf(inputData.getString(KEY_ACTION) ?: "")
        return if (appStateSaver.save(action)) {
            Result.success()
        } else {
            Logger.exception(
                "SaveAppStateWorker",
                "SaveAppStateWorker failed. Action: $action"
            )
            Result.failure()
        }
    }
}
