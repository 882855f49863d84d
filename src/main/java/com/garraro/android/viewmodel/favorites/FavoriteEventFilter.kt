/*
 * RxJava predicate that passes only Favorited and Unfavorited favorite events and drops every
 * other subtype.
 */
package com.garraro.android.viewmodel.favorites

import io.reactivex.rxjava3.functions.Predicate

internal object FavoriteEventFilter : Predicate<FavoritesEvents.FavoriteEvent> {

    override fun test(event: FavoritesEvents.FavoriteEvent): Boolean {
        return event is FavoritesEvents.FavoriteEvent.Favorited ||
            event is FavoritesEvents.FavoriteEvent.Unfavorited
    }
}
