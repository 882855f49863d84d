/*
 * Says whether the floating action buttons show and which label and icon each one uses; the Fab
 * companion holds the preset buttons.
 */
package com.garraro.android.core.feature.search.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R

data class FabState(
    val showFabs: Boolean,
    val mapFab: Fab,
    val drawSearchFab: Fab,
    val nearbyFab: Fab,
) {
    data class Fab(
        @StringRes val label: Int,
        @DrawableRes val drawableRes: Int,
    ) {
        companion object {
            /**
             * The satellite and map fabs share the view_fab label and differ only in their icon.
             */
            val satelliteFab = Fab(R.string.view_fab, R.drawable.ic_globe)
            val mapFab = Fab(R.string.view_fab, R.drawable.ic_map)
            val drawSearchFab = Fab(R.string.draw_fab, R.drawable.ic_draw)
            /**
             * isDrawing below checks only the icon, so any Fab built with ic_close counts as
             * drawing, whatever its label.
             */
            val cancelDrawSearchFab = Fab(R.string.cancel, R.drawable.ic_close)
            val nearbyFab = Fab(R.string.nearby_fab, R.drawable.ic_locate)

            // A fab showing the cancel icon means a draw search is active
            fun isDrawing(fab: Fab) =
                fab.drawableRes == cancelDrawSearchFab.drawableRes
        }
    }

}
