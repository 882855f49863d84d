/*
 * A Section whose only content is the empty-favorites row, which update in init adds as soon as
 * the page is built.
 */
package com.garraro.android.core.groupie.favorites

import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Section

class TopLevelFavoritesEmptyFavoritesPage(
    val vm: TopLevelFavoritesViewModel
) : Section() {
    private val favesEmptyPage by lazy {
        TopLevelFavoritesEmptyFavoritesItem(vm)
    }

    init {
        update(listOf(favesEmptyPage))
    }
}
