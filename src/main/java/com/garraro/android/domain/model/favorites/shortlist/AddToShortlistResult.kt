/*
 * Reports the outcome of adding to a shortlist: it is either full, or the item was added and the
 * current size is given. Both cases carry the maximum size.
 */
package com.garraro.android.domain.model.favorites.shortlist

sealed class AddToShortlistResult(open val maxShortlistSize: Int) {
    data class ShortlistFull(override val maxShortlistSize: Int) : AddToShortlistResult(maxShortlistSize)
    data class AddedToShortlist(
        val currentShortlistSize: Int,
        override val maxShortlistSize: Int,
    ) : AddToShortlistResult(maxShortlistSize)
}
