/*
 * Keeps the last selected tab page by storing its integer id in LaunchSPAO's lastSelectedTab
 * property, converting with the TabPageUtil functions.
 */
package com.garraro.android.repo.tabs

import com.garraro.android.persistence.room.spao.LaunchSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastTabRepository @Inject constructor(
    launchSPAO: LaunchSPAO
) {

    private var lastSelectedTab: Int? by launchSPAO::lastSelectedTab

    fun setLastSelectedTabPage(tabPage: TabPage) {
        lastSelectedTab = getEnumIdForTabPage(tabPage)
    }

    fun getLastSelectedTabPage(): TabPage {
        // A null or unknown stored id reads back as the map view.
        return getTabPageFromEnum(lastSelectedTab)
    }

}
