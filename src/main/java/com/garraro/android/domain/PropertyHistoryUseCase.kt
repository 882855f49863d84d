/*
 * Decides whether a logged-out user should be invited to log in to see more of a property's
 * history.
 */
package com.garraro.android.domain

import com.garraro.android.model.homes.propertyHistory.PropertyHistoryInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyHistoryUseCase @Inject constructor(
    private val loginManager: LoginManager
) {
    fun canLoginToSeeMoreHistory(propertyHistoryInfo: PropertyHistoryInfo): Boolean {
        // Both flags are nullable, and `== true` makes a null flag count as false.
        val hasMoreHistoryToShow = propertyHistoryInfo.hasLoginContent == true
                || propertyHistoryInfo.historyHasHiddenRows == true
        return hasMoreHistoryToShow && !loginManager.isLoggedIn()
    }
}
