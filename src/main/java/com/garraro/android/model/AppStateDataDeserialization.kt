/*
 * Loads several JSON files from the app's files directory into a map keyed by enum entry, then
 * copies each loaded value onto an AppState. readAll must run before mapAllDataOntoAppState; until
 * then results is empty and mapping changes nothing. Each ResultInfo entry pairs a file name, a
 * log label and the type handed to readJson, and needs a matching branch in
 * mapAllDataOntoAppState.
 */
package com.garraro.android.model

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.garraro.android.model.bouncer.BouncerData
import com.garraro.android.model.homes.TourInsightConfirmationData
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.tours.ToursResult
import com.garraro.android.notifications.INotifiable
import com.garraro.android.util.FileManager
import java.lang.reflect.Type
import javax.inject.Inject

class AppStateDataDeserialization @Inject constructor(
    private val fileManager: FileManager,
    private val application: Application
) {

    /**
     * Holds the last readAll output: one entry per ResultInfo, with a null value wherever readJson
     * returned null.
     */
    var results = emptyMap<ResultInfo, Any?>()

    /**
     * Recomputed on every access; the trailing slash lets a file name be appended directly, e.g.
     * "<filesDir>/toursResult.json".
     */
    private val filesDirectory: String
        get() = "${application.filesDir.invariantSeparatorsPath}/"

    enum class ResultInfo constructor(
        val fileName: String,
        val loggingDescription: String,
        val type: Type
    ) {
        TOURS_RESULT("toursResult.json", "tours data", ToursResult::class.java),
        ID_VERIFICATION_STATUS(
            "idVerification.json",
            "id verification data",
            IDVerificationStatus::class.java
        ),
        BROKERAGE_SEARCH_PARAMETERS(
            "searchParams.json",
            "search params",
            BrokerageSearchParameters::class.java
        ),
        SEARCH_HISTORY(
            "searchHistory.json",
            "search history",
            object : TypeToken<List<BrokerageSearchParameters?>?>() {}.type
        ),
        BOUNCER_DATA("bouncerData.json", "Bouncer data", BouncerData::class.java),
        NOTIFICATION_DATA(
            "notificationsData.json",
            "Notifications Data",
            object : TypeToken<LinkedHashMap<Int, INotifiable>>() {}.type
        ),
        TOUR_INSIGHT_CONFIRMATION(
            "tourInsightConfirmationData.json",
            "Tour Insight Confirmation Data",
            object : TypeToken<HashMap<Long, TourInsightConfirmationData>>() {}.type
        )
    }

    fun readAll() {
        // associateWith keeps enum declaration order, so the mapping loop visits entries in that
        // order.
        results = ResultInfo.values().associateWith { resultInfo ->
            val filePath = "$filesDirectory${resultInfo.fileName}"
            fileManager.readJson(filePath, resultInfo.loggingDescription, type = resultInfo.type)
        }
    }

    fun mapAllDataOntoAppState(appState: AppState) = with(appState) {
        results.entries.forEach { entry ->
            when (entry.key) {
                ResultInfo.TOURS_RESULT -> {
                    // A non-null value of another type throws ClassCastException here; null passes
                    // through and clears the field.
                    toursResult = entry.value as ToursResult?
                }
                ResultInfo.ID_VERIFICATION_STATUS -> {
                    idVerificationStatus = entry.value as IDVerificationStatus?
                }
                ResultInfo.BROKERAGE_SEARCH_PARAMETERS -> {
                    // Safe cast: a missing or wrong-typed value becomes null instead of throwing,
                    // and a loaded value gets setIsDrawYourOwnSearch(false, null, null) before
                    // being stored.
                    brokerageSearchParameters =
                        (entry.value as? BrokerageSearchParameters)?.apply { setIsDrawYourOwnSearch(false, null, null) }
                }
                ResultInfo.SEARCH_HISTORY -> {
                    // Only the List itself is checked at runtime; element types are not verified.
                    searchHistory = entry.value as List<BrokerageSearchParameters?>?
                }
                ResultInfo.BOUNCER_DATA -> {
                    bouncerData = entry.value as BouncerData?
                }
                ResultInfo.NOTIFICATION_DATA -> {
                    notificationsMap =
                        entry.value as LinkedHashMap<Int, INotifiable>?
                }
                ResultInfo.TOUR_INSIGHT_CONFIRMATION -> {
                    // The loaded map is assigned first, so AppState already holds it when
                    // filterInvalidConfirmationData runs.
                    entry.value?.let {
                        insightConfirmationData = it as HashMap<Long, TourInsightConfirmationData>
                        filterInvalidConfirmationData()
                    } ?: run {
                        // Nothing was saved, so start from an empty map
                        insightConfirmationData = hashMapOf()
                    }
                }
            }
        }
    }
}
