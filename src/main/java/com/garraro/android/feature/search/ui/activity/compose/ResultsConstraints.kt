/*
 * Constraint block that places results below the given search bar reference, linking start and end
 * to the parent's edges.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ResultsConstraints(searchBar: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    return {
        top.linkTo(searchBar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
