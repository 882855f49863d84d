/*
 * Builds the Groupie section for the favorites screen. It shows saved homes in one list, or splits
 * them into a shortlist sublist and an other-favorites sublist. When there are no homes at the
 * start, it shows only an empty-list item instead. The split is worked out once, lazily, from the
 * initial homes and the config flags. Later changes arrive as LiveEvent events, observed through
 * the lifecycle owner. They are applied by moving homes between the two SublistSections and
 * rewriting each header from the sizes carried in the event, not from counting the lists here.
 */
package com.garraro.android.groupie.favorites

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.groupie.favorites.shortlist.ShortlistGhostTown
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent
import com.xwray.groupie.Section

class FavoritesPage(
    private val lifecycleOwner: LifecycleOwner,
    private val tracker: FavoritesPageTracker,
    private val resources: Resources,
    homes: List<IHome> = listOf(),
    iHomeToHomeCardData: (IHome) -> HomeCardData,
    private val config: FavoritesPageConfig,
    private val cardListener: SharedSearchHomeCardClickListener,
    favoritesListEvents: LiveEvent<FavoritesListEvent>
) : Section() {

    /**
     * Shared by both sublists, so shortlist and favorites items are built the same way. Card data
     * is produced only when the item calls its generator, not when the item is created.
     */
    private val iHomeToHomeItem: (IHome) -> SharedSearchHomeItem = { home ->
        SharedSearchHomeItem(
            lifecycleOwner = lifecycleOwner,
            tracker = tracker,
            cardListener = cardListener,
            shouldShowFlyout = config.shouldShowFlyout,
            homeCardDataGenerator = { iHomeToHomeCardData(home) }
        )
    }

    /**
     * The first value is the shortlist section, or null when none is shown; the second holds the
     * favorites. Being lazy, this runs, and fires its tracking calls, only on first access. That
     * is in init when homes is non-empty, otherwise at the first event that reads shortlist or
     * justFavorites.
     */
    private val sections: Pair<SublistSection?, SublistSection> by lazy {
        // In combined mode every home, shortlisted or not, goes into the single favorites section.
        if (config.shouldShowShortlistWithFavorites) {
            val section = toFavoritesSection(homes)
            Pair(null, section)
        } else {
            // For example, homes A (shortlisted), B and C split into ([A], [B, C]).
            val sections = homes.partition { it.isShortlisted }
                .let { (shortlistHomes, otherFavorites) ->
                    var shortlistSection: SublistSection? = null
                    // The shortlist is tracked even when it is empty, and that case also reports
                    // the empty-shortlist view.
                    if (config.inShortlistExperiment && config.shouldShowShortlistSections) {
                        tracker.trackMyShortlistView(shortlistHomes.size)
                        if (shortlistHomes.isEmpty()) {
                            tracker.trackEmptyShortlistGhostTownView()
                        }
                        shortlistSection = toShortlistSection(shortlistHomes)
                    }

                    // Without a shortlist section, favorites receives all homes, so shortlisted
                    // ones are not dropped. With the experiment off, A, B and C all land here.
                    val favoritesSection = toFavoritesSection(if (shortlistSection != null) otherFavorites else homes)
                    Pair(shortlistSection, favoritesSection)
                }
            sections
        }
    }

    private val shortlist: SublistSection?
        get() = sections.first

    private val justFavorites: SublistSection
        get() = sections.second

    init {
        // With no homes, only the empty-list item is added, and neither sublist is added to this
        // section.
        if (homes.isEmpty()) {
            renderGhostTown()
        } else {
            // The shortlist is added before favorites, so it renders above it.
            shortlist?.let(::add)
            add(justFavorites)
        }

        favoritesListEvents.observe(
            lifecycleOwner, Observer {
                when (it) {
                    is FavoritesListEvent.UpdateFavoritedHomes -> {
                        updateFavoritedHomes()
                    }
                    is FavoritesListEvent.AddToShortlist -> {
                        // A home with no rentals id is tracked with an empty string.
                        tracker.trackAddToShortlistFromHomeCardClick(
                            it.home.rentalsInfo?.rentalsId.orEmpty()
                        )
                        // Adding goes through shortlist?.let, so without a shortlist section the
                        // home is still removed from favorites but not added anywhere.
                        addToShortlist(it.home, it.shortlistSize)
                        removeFromFavorites(it.home, it.favoritesSize)
                    }
                    is FavoritesListEvent.RemoveFromShortlist -> {
                        tracker.trackRemoveFromShortlistFromHomeCardClick(
                            it.home.rentalsInfo?.rentalsId.orEmpty()
                        )
                        removeFromShortlist(it.home, it.shortlistSize)
                        addToFavorites(it.home, it.favoritesSize)
                    }
                    is FavoritesListEvent.HomeUnfavorited -> {
                        // Picks the list by property id; with no shortlist section the home is
                        // always removed from favorites.
                        if (shortlist?.containsHome(it.home.propertyId) == true) {
                            removeFromShortlist(it.home, it.shortlistSize)
                        } else {
                            removeFromFavorites(it.home, it.favoritesSize)
                        }
                    }
                    is FavoritesListEvent.UndoUnfavorited -> {
                        // Undo restores to the shortlist only if the home is still flagged
                        // shortlisted and the section exists; otherwise it goes to favorites.
                        if (it.home.isShortlisted && shortlist != null) {
                            addToShortlist(it.home, it.shortlistSize, true)
                        } else {
                            addToFavorites(it.home, it.favoritesSize, true)
                        }
                    }
                    is FavoritesListEvent.RemoveFromExpandedShortlist -> {
                        removeFromFavorites(it.home, it.favoritesSize)
                    }
                    is FavoritesListEvent.BatchUpdateShortlist,
                    FavoritesListEvent.Error,
                    is FavoritesListEvent.ShortlistFull -> {
                        // no page changes needed for these events
                    }
                }
            })
    }

    /**
     * The configured empty item is used only in combined mode; otherwise a text item is built,
     * titled according to the experiment flag.
     */
    private fun renderGhostTown() {
        val ghostTown = config.ghostTownItem
        if (config.shouldShowShortlistWithFavorites && ghostTown != null) {
            add(ghostTown)
        } else {
            val ghostTownString = getGhostTownString(resources)
            add(FavoritesGhostTown(ghostTownString))
        }
    }

    /**
     * Formats the count against the configured maximum, for example 2 of 5.
     */
    private fun getShortlistHeaderMessage(shortlistSize: Int) =
        resources.getString(R.string.my_shortlist_header, shortlistSize, config.maxShortlistSize)

    /**
     * A null result makes the add and remove helpers leave the favorites header unchanged.
     */
    private fun getFavoritesHeaderMessage(favoritesSize: Int): String? {
        return if (config.inShortlistExperiment && config.shouldShowShortlistSections) {
            resources.getString(R.string.other_favorites_header, favoritesSize)
        } else {
            null
        }
    }

    private fun getGhostTownString(resources: Resources): String {
        return if (config.inShortlistExperiment) {
            resources.getString(R.string.shortlist_and_favorites_empty_title)
        } else {
            resources.getString(R.string.favorites_ghosttown_title)
        }
    }

    private fun toShortlistSection(shortlistHomes: List<IHome>) = SublistSection(
        getShortlistHeaderMessage(shortlistHomes.size),
        shortlistHomes,
        iHomeToHomeItem,
        ghostTownItemGenerator = { ShortlistGhostTown() }
    )

    /**
     * Only combined mode gives the favorites sublist the configured empty item to show.
     */
    private fun toFavoritesSection(favoriteHomes: List<IHome>) =
        if (config.shouldShowShortlistWithFavorites) {
            SublistSection(
                getFavoritesHeaderMessage(favoriteHomes.size),
                favoriteHomes,
                iHomeToHomeItem,
                ghostTownItemGenerator = { config.ghostTownItem }
            )
        } else {
            SublistSection(
                getFavoritesHeaderMessage(favoriteHomes.size),
                favoriteHomes,
                iHomeToHomeItem
            )
        }

    /**
     * isUndo is passed through to the sublist so it can tell a restore from a fresh add.
     */
    private fun addToShortlist(home: IHome, shortlistSize: Int, isUndo: Boolean = false) {
        shortlist?.let {
            it.updateMessage(getShortlistHeaderMessage(shortlistSize))
            it.addHome(home, isUndo)
        }
    }

    private fun addToFavorites(home: IHome, favoritesSize: Int, isUndo: Boolean = false) {
        getFavoritesHeaderMessage(favoritesSize)?.let {
            justFavorites.updateMessage(it)
        }
        justFavorites.addHome(home, isUndo)
    }

    private fun removeFromShortlist(home: IHome, shortlistSize: Int) {
        // A size of zero is tracked as an empty-shortlist view even when there is no shortlist
        // section to update.
        if (shortlistSize == 0) {
            tracker.trackEmptyShortlistGhostTownView()
        }
        shortlist?.let {
            it.updateMessage(getShortlistHeaderMessage(shortlistSize))
            it.removeHome(home.propertyId)
        }
    }

    /**
     * The header is updated before the home is removed by property id.
     */
    private fun removeFromFavorites(home: IHome, favoritesSize: Int) {
        getFavoritesHeaderMessage(favoritesSize)?.let {
            justFavorites.updateMessage(it)
        }
        justFavorites.removeHome(home.propertyId)
    }

    /**
     * Only the favorites sublist is refreshed; the shortlist is left as it is.
     */
    private fun updateFavoritedHomes() {
        justFavorites.updateFavoritedHomes()
    }
}
