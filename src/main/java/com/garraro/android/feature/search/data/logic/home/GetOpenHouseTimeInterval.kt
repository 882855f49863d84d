/*
 * Produces the open house time text for a home, or null when nothing may be shown. It needs a
 * displayable listing first, then checks open house visibility for the current login and the
 * listing's data source, and only then asks the listing for its display string at that login's
 * access level; GetBrokerageHome treats any non-null result as an open house.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.GISHome

import javax.inject.Inject

class GetOpenHouseTimeInterval @Inject constructor(private val loginManager: LoginManager) {
    operator fun invoke(gisHome: GISHome): String? {
        val listing = gisHome.displayableListing ?: return null

        val openHouseDisplayLevel = DisplayLevel.getDataSourceSpecificDisplayLevel(
            loginManager.currentLogin,
            listing.visibilityProfile.openHouseVisibility,
            listing.datasourceId,
        )
        if (!openHouseDisplayLevel.isVisible) return null
        return listing.getOpenHouseTimeIntervalDisplay(Login.getAccessLevel(loginManager.currentLogin), null)
    }
}
