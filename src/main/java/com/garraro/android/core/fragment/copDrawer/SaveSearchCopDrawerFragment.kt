/*
 * Save-search drawer that adds no display setup of its own, so only the base class's widget
 * building, tracking and event handling apply.
 */
package com.garraro.android.core.fragment.copDrawer

import com.garraro.android.core.cop.widget.SaveSearchDrawerCopWidgetItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveSearchCopDrawerFragment : Hilt_SaveSearchCopDrawerFragment() {

    override val logTag = "SaveSearchCopDrawer"

    override fun configureDisplay(widgetItem: SaveSearchDrawerCopWidgetItem) {
    }
}
