package com.garraro.android.viewmodel.commute

/**
 * Specifies what kind of Commute state we wish to mimic in the UI.
 */
internal enum class CommuteItemProgressMode {
    /**
     * Each value names the commute operation that a LoadingState shows as in progress.
     */
    DELETING_COMMUTE,
    UPDATING_COMMUTE,
}
