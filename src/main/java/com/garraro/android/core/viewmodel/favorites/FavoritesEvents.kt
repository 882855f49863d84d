package com.garraro.android.core.viewmodel.favorites

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome

/**
 * Sealed at every level, so a `when` over these events must list each subclass or add an else
 * branch; a new subclass breaks exhaustive matches.
 */
sealed class FavoritesEvents {
    sealed class AddToShortlistEvent : FavoritesEvents() {
        /**
         * Both counts ride with the event, so a listener can tell room left without reading state;
         * for example, 3 and 5 means two slots remain.
         */
        data class Success(val home: IHome, val currentShortlistCount: Int, val maxShortlistCount: Int) : AddToShortlistEvent()
        object Error : AddToShortlistEvent()
    }

    sealed class UpdateShortlistEvent : FavoritesEvents() {
        /**
         * A set, so a property ID listed twice counts once.
         */
        data class Success(val shortlist: Set<Long>) : UpdateShortlistEvent()
        object Failure : UpdateShortlistEvent()
    }

    // Triggered when a favorite is changed
    sealed class FavoriteEvent : FavoritesEvents() {
        /**
         * Declared here so code holding any FavoriteEvent can read the home without matching the
         * subtype.
         */
        abstract val home: IHome
        // Home was favorited
        data class Favorited(
            override val home: IHome,
            val isNewToShortlist: Boolean = false,
            val addedToShortlist: Boolean = false,
            val isUndo: Boolean = false
        ) : FavoriteEvent()

        // Home was removed from favorites
        data class Unfavorited(
            override val home: IHome,
            val isPreviouslyShortlisted: Boolean,
            val previousFavPropertyLists: List<Long> = emptyList()
        ) : FavoriteEvent()

        // Home was x-ed out
        data class XedOut(override val home: IHome) : FavoriteEvent()

        // Xout was removed from the home
        data class XoutRemoved(override val home: IHome) : FavoriteEvent()
    }

    // Changes to the favorites list and the shortlist
    sealed class FavoritesListEvent : FavoritesEvents() {
        // Emitted if an error occurs
        object Error : FavoritesListEvent()

        /**
         * Carries only the limit, not the home that failed to fit.
         */
        data class ShortlistFull(val maxShortlistSize: Int) : FavoritesListEvent()

        // Emitted when a home is added to the shortlist
        data class AddToShortlist(
            val home: IHome,
            val shortlistSize: Int = 0,
            val maxShortlistSize: Int = 0,
            val favoritesSize: Int = 0
        ) : FavoritesListEvent()

        /**
         * Takes GISHome rather than IHome, unlike the single-home events.
         */
        data class BatchUpdateShortlist(
            val homes: List<GISHome>,
            val shortlistSize: Int = 0,
            val maxShortlistSize: Int = 0,
            val favoritesSize: Int = 0
        ) : FavoritesListEvent()

        // Emitted when a home is removed from the shortlist
        data class RemoveFromShortlist(
            val home: IHome,
            val shortlistSize: Int = 0,
            val maxShortlistSize: Int = 0,
            val favoritesSize: Int = 0
        ) : FavoritesListEvent()

        // Emitted when a home is removed from the shortlist within the
        // Expanded Shortlist view
        data class RemoveFromExpandedShortlist(
            val home: IHome,
            val shortlistSize: Int = 0,
            val favoritesSize: Int = 0
        ) :
            FavoritesListEvent()

        // Emitted when a home is unfavorited
        data class HomeUnfavorited(
            val home: IHome,
            val shortlistSize: Int = 0,
            val favoritesSize: Int = 0
        ) : FavoritesListEvent()

        // Emitted when unfavoriting a home is undone
        data class UndoUnfavorited(
            val home: IHome,
            val shortlistSize: Int = 0,
            val favoritesSize: Int = 0
        ) : FavoritesListEvent()

        /**
         * Carries no data, so one instance serves every emission and equality is identity.
         */
        object UpdateFavoritedHomes : FavoritesListEvent()
    }

    // Events of the top-level favorites screen
    sealed class TopLevelFavoriteEvent : FavoritesEvents() {
        /**
         * Data classes compare by value, so two events for the same property ID are equal.
         */
        data class EditShortlist(val propertyId: Long) : TopLevelFavoriteEvent()
        data class MoreOptionsClick(val propertyId: Long) : TopLevelFavoriteEvent()
        data class HomeCardCommentClick(val propertyId: Long) : TopLevelFavoriteEvent()
        data class ShortlistVisible(val shortlistSize: Int) : TopLevelFavoriteEvent()
        object BrowseHomes : TopLevelFavoriteEvent()
        object Login : TopLevelFavoriteEvent()
        object Error : TopLevelFavoriteEvent()
        object ShortlistInfoClick : TopLevelFavoriteEvent()
        object CobuyerPageClick : TopLevelFavoriteEvent()
        object FavoriteHeaderClick : TopLevelFavoriteEvent()
        object FilterButtonClick : TopLevelFavoriteEvent()
        object SortButtonClick : TopLevelFavoriteEvent()
        data class RetrieveFavorites(val favorites: List<GISHome>) : TopLevelFavoriteEvent()
        data class FavoritesDropDownClick(
            val cobuyerStatus: TopLevelFavoritesViewModel.CobuyerStatus,
            val cobuyerName: String = ""
        ) : TopLevelFavoriteEvent()
    }
}
