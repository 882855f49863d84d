/*
 * Saves the last selected tab across launches as an integer id in LaunchSPAO, converting between
 * ids and TabPage values with the TabPageUtil helpers.
 */
package com.garraro.android.core.repo.tabs

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.LaunchSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastTabRepository @Inject constructor(
    launchSPAO: LaunchSPAO,
) {
    /**
     * Reads and writes are forwarded to launchSPAO's lastSelectedTab property through the imported
     * getValue and setValue extensions.
     */
    private var lastSelectedTab: Int? by launchSPAO::lastSelectedTab

    fun setLastSelectedTabPage(tabPage: TabPage) {
        lastSelectedTab = getEnumIdForTabPage(tabPage)
    }

    /**
     * A null or unknown stored id falls back to the map view of FindHomes.
     */
    fun getLastSelectedTabPage(): TabPage {
        return getTabPageFromEnum(lastSelectedTab)
    }
}
