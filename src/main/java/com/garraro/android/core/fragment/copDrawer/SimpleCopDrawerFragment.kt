/*
 * Simple drawer whose configureDisplay does nothing, leaving all behavior to the base drawer's
 * lifecycle handling and events.
 */
package com.garraro.android.core.fragment.copDrawer

import com.garraro.android.core.cop.widget.SimpleDrawerCopWidgetItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleCopDrawerFragment : Hilt_SimpleCopDrawerFragment() {

    override val logTag = "SimpleCopDrawer"

    override fun configureDisplay(widgetItem: SimpleDrawerCopWidgetItem) {
    }
}
