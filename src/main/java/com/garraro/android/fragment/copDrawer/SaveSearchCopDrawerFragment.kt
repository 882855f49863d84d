/*
 * Binds the shared drawer fragment base to SaveSearchDrawerCopWidgetItem and names its log tag for
 * saved-search drawers.
 */
package com.garraro.android.fragment.copDrawer

import com.garraro.android.cop.widget.SaveSearchDrawerCopWidgetItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveSearchCopDrawerFragment : Hilt_SaveSearchCopDrawerFragment<SaveSearchDrawerCopWidgetItem>() {
    override val logTag: String = "SaveSearchCopDrawer"
}
