/*
 * Events describing a favorite change for a home: Favorited carries shortlist and undo flags,
 * while Unfavorited carries earlier shortlist state and earlier favorite property list ids.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.model.homes.IHome

sealed class FavoriteEvent {
    abstract val home: IHome

    data class Favorited(
        override val home: IHome,
        val isNewToShortlist: Boolean,
        val addedToShortlist: Boolean = false,
        val isUndo: Boolean = false,
    ) : FavoriteEvent()

    data class Unfavorited(
        override val home: IHome,
        val isPreviouslyShortlisted: Boolean,
        val previousFavPropertyLists: List<Long> = emptyList(),
    ) : FavoriteEvent()
}
