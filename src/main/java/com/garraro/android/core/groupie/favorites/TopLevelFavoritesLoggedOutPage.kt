/*
 * A Section whose only content is the ghost-town row with the join and sign-in actions, which
 * update adds in init.
 */
package com.garraro.android.core.groupie.favorites

import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Section

class TopLevelFavoritesLoggedOutPage(
    val vm: TopLevelFavoritesViewModel
) : Section() {
    private val ghostTownItem by lazy {
        TopLevelFavoritesGhostTownItem(vm)
    }

    init {
        update(listOf(ghostTownItem))
    }
}
