package com.garraro.android.groupie.favorites

import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Section

/**
 * "Logged out state". Shows generic placeholder content for logged out users.
 */
class TopLevelFavoritesLoggedOutPage constructor(val vm: TopLevelFavoritesViewModel) : Section() {

    /**
     * This lazy property must stay declared above init, or its delegate is still unset when init
     * reads it.
     */
    private val ghostTownItem by lazy { TopLevelFavoritesGhostTownItem(vm) }

    init {
        update(listOf(ghostTownItem))
    }


}
