/*
 * Names the save jobs; AppStateSaver maps each value to the JSON files it writes.
 */
package com.garraro.android.service

enum class Action {
    SaveAll,
    SaveBouncerFlags,
    SaveNotificationsData,
    SaveSearchParams,
    SaveSearchHistory,
    SaveToursData,
    SaveToursAndIdData,
    SaveTourInsightConfirmationData,
    SaveCommuteData
}
