/*
 * Says whether the floating action buttons are shown and what each one displays, using shared
 * label and icon presets from the companion.
 */
package com.garraro.android.core.model.search

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R

data class FabState(
    val showFabs: Boolean,
    val mapFab: Fab,
    val drawSearchFab: Fab,
    val nearbyFab: Fab,
) {
    data class Fab(@StringRes val label: Int, @DrawableRes val drawableRes: Int) {
        companion object {
            val satelliteFab = Fab(R.string.view_fab, R.drawable.ic_globe)
            val mapFab = Fab(R.string.view_fab, R.drawable.ic_map)
            val drawSearchFab = Fab(R.string.draw_fab, R.drawable.ic_draw)
            val cancelDrawSearchFab = Fab(R.string.cancel, R.drawable.ic_close)
            val nearbyFab = Fab(R.string.nearby_fab, R.drawable.ic_locate)

            /**
             * Compares only the icon, so any Fab showing the close icon of cancelDrawSearchFab
             * counts as drawing, whatever its label.
             */
            fun isDrawing(fab: Fab): Boolean = fab.drawableRes == cancelDrawSearchFab.drawableRes
        }
    }
}
