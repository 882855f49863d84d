/*
 * Constraint block pinning the search bar to the parent's top, spanning start to end, with height
 * wrapping its content.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal fun SearchBarConstraints(): ConstrainScope.() -> Unit {
    return {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)

        height = Dimension.wrapContent
    }
}
