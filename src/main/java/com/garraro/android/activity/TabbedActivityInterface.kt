package com.garraro.android.activity

import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.view.TabNavBarView

/**
 * Interface to handle tab and navigation related tracking
 */
interface TabbedActivityInterface {

    val tabPage: TabPage

    val tabNavBar: TabNavBarView

    /**
     * target names the destination of the tab switch being tracked.
     */
    fun trackTabSwitch(target: String)
}
