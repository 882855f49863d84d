/*
 * Drawable ids for the image rows, picked by row position; one of them comes from the uikit
 * module's resources.
 */
package com.garraro.android.core.groupie.brokerageonboarding

import com.garraro.android.core.R

internal val icons = listOf(
    R.drawable.ic_car,
    R.drawable.ic_land,
    com.garraro.android.uikit.R.drawable.ic_house,
    R.drawable.ic_castle,
    R.drawable.ic_luggage,
    R.drawable.ic_more_large,
)
