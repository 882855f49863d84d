/*
 * Debug screen that draws every group of map pins with decorations the user picks, and lets the
 * user drag the result around. The activity holds the current PushpinFlair and passes it to the
 * view once in onCreate and again each time the edit dialog is confirmed. The view keeps its own
 * pan offset, which the reset menu item clears. onDestroy recycles the view's bitmap, so no
 * rendering may follow it.
 */
package com.garraro.android.core.activity.debug

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.garraro.android.core.activity.map.MapIconCache
import com.garraro.android.core.databinding.DebugMapPinFlairOptionsBinding
import com.garraro.android.model.map.PushPinType.PushpinBadgeTypes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapPinVisualizationActivity :
    Hilt_MapPinVisualizationActivity() {
    @Inject lateinit var mapPinIconCache: MapIconCache
    /**
     * Lazy so the view is built at setContentView, after super.onCreate has done Hilt field
     * injection and mapPinIconCache is set.
     */
    private val mapPinVisualizationView: MapPinVisualizationView by lazy {
        MapPinVisualizationView(this, mapPinIconCache, bouncer)
    }

    override val trackingPageName = "map_pin_visualization_debug"
    /**
     * Starts with all defaults, so the first render shows plain pins with no badge; it is
     * replaced, never mutated, when the dialog is confirmed.
     */
    private var pushpinFlair = PushpinFlair()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mapPinVisualizationView)
        mapPinVisualizationView.renderMapPins(pushpinFlair)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapPinVisualizationView.destroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(ResetTranslationMenuItemTitle)
        menu.add(EditPinFlairMenuItemTitle)
        return true
    }

    /**
     * Items are matched by title text, so the titles added in onCreateOptionsMenu and compared
     * here must stay identical; both use the companion constants.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.title) {
        ResetTranslationMenuItemTitle -> {
            mapPinVisualizationView.resetTranslation()
            true
        }
        EditPinFlairMenuItemTitle -> {
            showEditPinFlairDialog()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showEditPinFlairDialog() {
        // A fresh binding is inflated each time, prefilled from the current flair, so closing with
        // Cancel leaves pushpinFlair as it was.
        val dialogBinding = DebugMapPinFlairOptionsBinding.inflate(layoutInflater).apply {
            hotHomeCheckbox.isChecked = pushpinFlair.isHotHome
            openHouseCheckbox.isChecked = pushpinFlair.isOpenHouse
            virtualTourCheckbox.isChecked = pushpinFlair.isVirtualTour
            // Spinner position 0 means no badge; badge types follow in enum order
            badgeTypeSpinner.setSelection(pushpinFlair.badgeType?.ordinal?.plus(1) ?: 0)
        }
        // Confirm builds a new flair from the dialog controls, mapping the spinner by its label
        // text; any label not listed, including the no-badge entry, gives a null badge.
        AlertDialog.Builder(this)
            .setTitle(EditPinFlairMenuItemTitle)
            .setView(dialogBinding.root)
            .setNegativeButton("Cancel", null)
            .setPositiveButton("Confirm") { _, _ ->
                pushpinFlair = PushpinFlair(
                    dialogBinding.hotHomeCheckbox.isChecked,
                    dialogBinding.openHouseCheckbox.isChecked,
                    dialogBinding.virtualTourCheckbox.isChecked,
                    when (dialogBinding.badgeTypeSpinner.selectedItem) {
                        "Favorite" -> PushpinBadgeTypes.FAVORITE
                        "X-out" -> PushpinBadgeTypes.XOUT
                        "Star" -> PushpinBadgeTypes.STAR
                        else -> null
                    }
                )
                // Re-rendering also resets the pan offset inside the view.
                mapPinVisualizationView.renderMapPins(pushpinFlair)
            }
            .show()
    }

    companion object {
        private const val ResetTranslationMenuItemTitle = "Reset Translation"
        private const val EditPinFlairMenuItemTitle = "Edit Pin Flair"
    }
}
