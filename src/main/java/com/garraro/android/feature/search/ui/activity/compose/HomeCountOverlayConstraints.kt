/*
 * Constraint block pinning the home results count overlay to the parent's bottom-start corner.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.constraintlayout.compose.ConstrainScope

internal fun HomeCountOverlayConstraints(): ConstrainScope.() -> Unit {
    return {
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
    }
}
