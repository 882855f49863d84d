/*
 * Decides whether a login prompt for more property history applies: either history flag (login
 * content or hidden rows) must be true, with null read as false, and no one may be logged in.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.homes.propertyHistory.PropertyHistoryInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyHistoryUseCase @Inject constructor(
    private val loginManager: LoginManager,
) {

    fun canLoginToSeeMoreHistory(propertyHistoryInfo: PropertyHistoryInfo): Boolean =
        (propertyHistoryInfo.hasLoginContent == true || propertyHistoryInfo.historyHasHiddenRows == true) && !loginManager.isLoggedIn()
}
