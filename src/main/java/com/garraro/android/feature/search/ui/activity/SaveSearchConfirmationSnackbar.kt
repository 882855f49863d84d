/*
 * When the confirmation flag is set, shows a promotional snackbar anchored to the tab bar, centers
 * it over the map, and clears the pending confirmation in the view model.
 */
package com.garraro.android.feature.search.ui.activity

import android.view.View
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.feature.search.ui.R

/**
 * Displays the save search confirmation snackbar.
 */
internal class SaveSearchConfirmationSnackbar(
    private val showSaveSearchConfirmation: Boolean,
    private val activity: SearchActivity
) {
    fun execute() {
        if (showSaveSearchConfirmation) {
            val snackbar = SnackbarFactory.createPromotionalSnackbar(
                activity.findViewById<View>(android.R.id.content)!!,
                activity.getString(R.string.saved_search_confirmation),
                anchorView = activity.tabNavBarView,
                iconRes = com.garraro.android.uikit.R.drawable.bp_checkbox_green_filled
            )
            snackbar.show()
            activity.centerSnackbarOverMap(snackbar)
            // Clearing the flag marks the confirmation as handled. When the flag is false, nothing
            // is shown or cleared.
            activity.searchDisplayViewModel.clearSaveSearchConfirmation()
        }
    }
}
