/*
 * Runs one app-state save in the background. It reads the action from its input data and hands the
 * write to AppStateSaver, which works under the app's files directory.
 */
package com.garraro.android.core.service

import android.content.Context
import androidx.work.WorkerParameters
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AppState
import com.garraro.android.core.util.FileManager
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Context and params are assisted and supplied when WorkManager creates the worker; the other
 * arguments come from injection.
 */
class SaveAppStateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    loginManager: LoginManager,
    fileManager: FileManager,
    appState: AppState,
) : RedfinTrackedWorker(loginManager, appContext, params) {

    override val trackingPageName = "SaveAppStateWorker"

    private val appStateSaver = AppStateSaver(appState, appContext.filesDir, fileManager)

    override fun performWork(): Result {
        // A missing key gives an empty name, which makes valueOf throw; the base doWork catches
        // that and reports a failure.
        val action = Action.valueOf(inputData.getString(KEY_ACTION) ?: "")
        if (appStateSaver.save(action)) {
            return Result.success()
        } else {
            Logger.exception("SaveAppStateWorker", "SaveAppStateWorker failed. Action: $action")
            return Result.failure()
        }
    }
}
