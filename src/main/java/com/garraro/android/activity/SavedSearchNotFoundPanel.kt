/*
 * Fills an error panel for a saved search that cannot be found: a title from resources, no
 * message, and an action bound to the activity.
 */
package com.garraro.android.activity

import com.garraro.android.R
import com.garraro.android.view.ErrorPanel

internal class SavedSearchNotFoundPanel(
    private val activity: SavedSearchEditActivity
) : (ErrorPanel) -> Unit {
    override fun invoke(panel: ErrorPanel) {
        with(panel) {
            setTitleText(activity.getString(R.string.saved_search_edit_not_found))
            setMessageText(null)
            setAction(SavedSearchNotFoundAction(activity))
        }
    }
}
