package com.garraro.android.core.service

import com.garraro.android.core.model.AppState
import com.garraro.android.core.util.FileManager
import com.garraro.android.logging.Logger
import java.io.File

/**
 * Serializes application state and writes it to disk. If an action is a Save\... action,
 * then only information related to that action will be written to disk. I.e. do not write any user
 * data like ID verification state unless the specified action is concerned
 * with those specific aspects of the application state.
 *
 * @param appState              Cache object to read application state information from when
 *                              writing to disk
 * @param parentDir             Parent directory to write state files to
 * @param fileManager           Abstraction around all file-related tasks
 */
class AppStateSaver(
    private val appState: AppState,
    private val parentDir: File,
    private val fileManager: FileManager
) {

    /**
     * Save the AppState predicated on the action given. If the action is not SaveAll, then
     * the action will specify which Save\... action to save.
     */
    fun save(action: Action): Boolean {
        // Starts true, so an action that matches no branch reports success. After one write fails,
        // `result &&` short-circuits and skips every later write.
        var result = true

        // Save all AppState data
        if (action == Action.SaveAll) {
            // Only SaveAll writes the whole AppState, in addition to the per-section files below.
            result = fileManager.writeJson(buildDestination("appState.json"), appState)
        }

        // Save the bouncer flags
        if (action == Action.SaveAll || action == Action.SaveBouncerFlags) {
            result =
                (result && fileManager.writeJson(
                    buildDestination("bouncerData.json"),
                    appState.bouncerData
                ))
        }

        // Save the notifications
        if (action == Action.SaveAll || action == Action.SaveNotificationsData) {
            result = (result && fileManager.writeJson(buildDestination("notificationsData.json"), appState.notificationsMap))
        }

        // Save the searchParameters
        if (action == Action.SaveAll || action == Action.SaveSearchParams) {
            result = (result && fileManager.writeJson(buildDestination("searchParams.json"), appState.searchParameters))
        }

        // Save the search history
        if (action == Action.SaveAll || action == Action.SaveSearchHistory) {
            result = (result && fileManager.writeJson(buildDestination("searchHistory.json"), ArrayList(appState.searchHistory)))
        }

        // Save the tours data
        if (action == Action.SaveAll || action == Action.SaveToursData || action == Action.SaveToursAndIdData) {
            // SaveToursAndIdData writes this tours file and the ID verification file.
            result = (result && fileManager.writeJson(buildDestination("toursResult.json"), appState.toursResult))
        }

        // Save ID verification status
        if (action == Action.SaveAll || action == Action.SaveToursAndIdData) {
            result = (result && fileManager.writeJson(
                buildDestination("idVerification.json"),
                appState.idVerificationStatus
            ))
        }

        // Save the tour insight confirmation data
        if (action == Action.SaveAll || action == Action.SaveTourInsightConfirmationData) {
            result = (result && fileManager.writeJson(
                buildDestination("tourInsightConfirmationData.json"),
                appState.insightConfirmationData
            ))
        }

        // Only the combined result is logged; it does not say which file failed.
        Logger.d(LOG_TAG, "Work result success: $result")

        return result
    }

    private fun buildDestination(filename: String): File {
        // invariantSeparatorsPath always uses '/', so a parentDir of "/data/app" and
        // "searchParams.json" give "/data/app/searchParams.json".
        return File(parentDir.invariantSeparatorsPath + "/" + filename)
    }
}

/** Immutable tag for logging */
private const val LOG_TAG = "AppStateSaver"
