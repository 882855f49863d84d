/*
 * Persists parts of an in-memory AppState as separate JSON files in one directory, picked by an
 * Action. save tests the action against each file in turn. SaveAll writes every file, including a
 * full appState.json snapshot, while other actions write one or two files. The write results are
 * combined, so a failed write makes save return false.
 */
package com.garraro.android.service

import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.util.FileManager
import java.io.File

private const val LOG_TAG = "AppStateSaver"

class AppStateSaver(private val appState: AppState, private val parentDir: File, private val fileManager: FileManager) {
    fun save(action: Action): Boolean {
        // Starts true, so an action with no matching branch, such as SaveCommuteData, writes
        // nothing and returns true.
        var result = true

        if (action == Action.SaveAll) {
            // Plain assignment because this is always the first write for SaveAll.
            result = fileManager.writeJson(buildDestination("appState.json"), appState)
        }

        if (action == Action.SaveAll || action == Action.SaveBouncerFlags) {
            // From here each write uses result && ..., which short-circuits: once a write has
            // failed, later files for the same action are not written and false is returned.
            result = result && fileManager.writeJson(buildDestination("bouncerData.json"), appState.bouncerData)
        }

        if (action == Action.SaveAll || action == Action.SaveNotificationsData) {
            result = result && fileManager.writeJson(buildDestination("notificationsData.json"), appState.notificationsMap)
        }

        if (action == Action.SaveAll || action == Action.SaveSearchParams) {
            result = result && fileManager.writeJson(buildDestination("searchParams.json"), appState.searchParameters)
        }

        if (action == Action.SaveAll || action == Action.SaveSearchHistory) {
            result = result && fileManager.writeJson(buildDestination("searchHistory.json"), ArrayList(appState.searchHistory))
        }

        // SaveToursAndIdData matches here and again below, so it writes toursResult.json and then
        // idVerification.json.
        if (action == Action.SaveAll || action == Action.SaveToursData || action == Action.SaveToursAndIdData) {
            result = result && fileManager.writeJson(buildDestination("toursResult.json"), appState.toursResult)
        }

        if (action == Action.SaveAll || action == Action.SaveToursAndIdData) {
            result = result && fileManager.writeJson(buildDestination("idVerification.json"), appState.idVerificationStatus)
        }

        if (action == Action.SaveAll || action == Action.SaveTourInsightConfirmationData) {
            result = result && fileManager.writeJson(buildDestination("tourInsightConfirmationData.json"), appState.insightConfirmationData)
        }

        Logger.d(LOG_TAG, "Work result success: $result")
        return result
    }

    /**
     * Joins the directory path, with '/' separators on every platform, to the file name; a
     * parentDir of /data/app and "searchParams.json" give /data/app/searchParams.json.
     */
    private fun buildDestination(filename: String): File {
        return File("${parentDir.invariantSeparatorsPath}/$filename")
    }
}
