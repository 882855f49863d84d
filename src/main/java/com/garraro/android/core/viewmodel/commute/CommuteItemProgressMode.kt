/*
 * Names which operation a commute item is busy with while LoadingState is shown.
 */
package com.garraro.android.core.viewmodel.commute

enum class CommuteItemProgressMode {
    DELETING_COMMUTE,
    UPDATING_COMMUTE
}
