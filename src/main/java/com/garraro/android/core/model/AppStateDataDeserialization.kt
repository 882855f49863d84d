/*
 * Loads persisted app-state JSON files from the app's files directory and applies them to an
 * AppState. readAll must run first: it reads each ResultInfo entry's file through
 * FileManager.readJson and stores the result in a map keyed by that entry. mapAllDataOntoAppState
 * then casts each value to the type its entry declares and assigns it to the matching AppState
 * field. Before readAll runs, results is empty and mapping does nothing.
 */
package com.garraro.android.core.model

import android.app.Application
import com.garraro.android.core.model.bouncer.BouncerData
import com.garraro.android.core.model.homes.TourInsightConfirmationData
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.tours.ToursResult
import com.garraro.android.core.notifications.INotifiable
import com.garraro.android.core.util.FileManager
import java.lang.reflect.Type
import javax.inject.Inject

class AppStateDataDeserialization @Inject constructor(
    private val fileManager: FileManager,
    private val application: Application
) {
    /**
     * Replaced as a whole by each readAll call rather than merged.
     */
    var results: Map<ResultInfo, Any?> = emptyMap()

    /**
     * invariantSeparatorsPath always uses '/', and the trailing slash lets a file name be appended
     * directly.
     */
    private fun filesDirectory() = application.filesDir.invariantSeparatorsPath + "/"

    fun readAll() {
        results = ResultInfo.entries.associateWith { info ->
            val path = filesDirectory() + info.fileName
            fileManager.readJson(path, info.loggingDescription, info.type)
        }
    }

    /**
     * These casts are unchecked because TypeToken generics are erased at runtime, so a wrong
     * element type only fails when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapAllDataOntoAppState(appState: AppState) {
        for (result in results) {
            when (result.key) {
                // A null value becomes an empty HashMap rather than null. Loaded data is filtered
                // for invalid entries only after it is assigned.
                ResultInfo.TOUR_INSIGHT_CONFIRMATION -> {
                    result.value?.let {
                        appState.insightConfirmationData = it as HashMap<Long, TourInsightConfirmationData>
                        appState.filterInvalidConfirmationData()
                    } ?: run { appState.insightConfirmationData = HashMap() }
                }
                ResultInfo.TOURS_RESULT -> {
                    // This is a hard cast, so a non-null value of another type throws
                    // ClassCastException.
                    appState.toursResult = result.value as ToursResult?
                }
                ResultInfo.ID_VERIFICATION_STATUS -> {
                    appState.idVerificationStatus = result.value as IDVerificationStatus?
                }
                ResultInfo.BROKERAGE_SEARCH_PARAMETERS -> {
                    // This is a safe cast, so a value of another type becomes null. Restored
                    // params always have draw-your-own-search turned off.
                    val params: BrokerageSearchParameters? = (result.value as? BrokerageSearchParameters)?.also {
                        it.setIsDrawYourOwnSearch(false, null, null)
                    }
                    appState.brokerageSearchParameters = params
                }
                ResultInfo.SEARCH_HISTORY -> {
                    appState.searchHistory = result.value as List<BrokerageSearchParameters>?
                }
                ResultInfo.BOUNCER_DATA -> {
                    appState.bouncerData = result.value as BouncerData?
                }
                ResultInfo.NOTIFICATION_DATA -> {
                    appState.notificationsMap = result.value as LinkedHashMap<Int, INotifiable>?
                }
            }
        }
    }

    /**
     * Each entry pairs a file name, a log label and the Gson type used to parse it. A new entry
     * also needs a branch in mapAllDataOntoAppState, because a when over an enum subject must be
     * exhaustive.
     */
    enum class ResultInfo(val fileName: String, val loggingDescription: String, val type: Type) {
        TOURS_RESULT("toursResult.json", "tours data", ToursResult::class.java),
        ID_VERIFICATION_STATUS("idVerification.json", "id verification data", IDVerificationStatus::class.java),
        BROKERAGE_SEARCH_PARAMETERS(
            "searchParams.json",
            "search params",
            BrokerageSearchParameters::class.java
        ),
        /**
         * An anonymous TypeToken subclass keeps the full generic type, so Gson can build typed
         * elements instead of raw maps.
         */
        SEARCH_HISTORY(
            "searchHistory.json",
            "search history",
            object : com.google.gson.reflect.TypeToken<List<BrokerageSearchParameters>>() {}.type
        ),
        BOUNCER_DATA("bouncerData.json", "Bouncer data", BouncerData::class.java),
        NOTIFICATION_DATA(
            "notificationsData.json",
            "Notifications Data",
            object : com.google.gson.reflect.TypeToken<LinkedHashMap<Int, INotifiable>>() {}.type
        ),
        TOUR_INSIGHT_CONFIRMATION(
            "tourInsightConfirmationData.json",
            "Tour Insight Confirmation Data",
            object : com.google.gson.reflect.TypeToken<HashMap<Long, TourInsightConfirmationData>>() {}.type
        );
    }
}
