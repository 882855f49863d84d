package com.garraro.android.core.fragment.copDrawer

import com.garraro.android.core.cop.widget.SimpleDrawerCopWidgetItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleCopDrawerFragment : AbstractCopDrawerFragment<SimpleDrawerCopWidgetItem>() {

    override val logTag = "SimpleCopDrawer"

    /**
     * No extra views are configured; only the base drawer behaviour applies.
     */
    override fun configureDisplay(widgetItem: SimpleDrawerCopWidgetItem) {
    }
}
