/*
 * Binds the shared drawer fragment base to SimpleDrawerCopWidgetItem and gives it its own log tag.
 */
package com.garraro.android.fragment.copDrawer

import com.garraro.android.cop.widget.SimpleDrawerCopWidgetItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleCopDrawerFragment : Hilt_SimpleCopDrawerFragment<SimpleDrawerCopWidgetItem>() {
    override val logTag: String = "SimpleCopDrawer"
}
