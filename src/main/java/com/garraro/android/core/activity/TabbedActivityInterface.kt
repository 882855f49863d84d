/*
 * Contract for activities with a tab page, an optional tab bar and tab-switch tracking.
 */
package com.garraro.android.core.activity

import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.view.TabNavBarView

interface TabbedActivityInterface {
    val tabPage: TabPage
    val tabNavBar: TabNavBarView?
    fun trackTabSwitch(target: String)
}
