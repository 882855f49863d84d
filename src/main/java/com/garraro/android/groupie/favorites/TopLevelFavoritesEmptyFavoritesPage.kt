/*
 * Section whose only content is one empty-favorites card. update replaces whatever the section
 * held with that card.
 */
package com.garraro.android.groupie.favorites

import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Section

class TopLevelFavoritesEmptyFavoritesPage(
    val vm: TopLevelFavoritesViewModel,
) : Section() {

    private val favesEmptyPage by lazy {
        TopLevelFavoritesEmptyFavoritesItem(vm)
    }

    init {
        update(listOf(favesEmptyPage))
    }

}
