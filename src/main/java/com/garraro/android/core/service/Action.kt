/*
 * Names the save requests that choose which parts of app state get written to disk.
 */
package com.garraro.android.core.service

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
