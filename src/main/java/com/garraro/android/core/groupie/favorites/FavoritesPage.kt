/*
 * Builds the Groupie section for the favorites page from a list of homes and keeps it in step with
 * favorites events. The lazy `sections` pair holds an optional shortlist section and a favorites
 * section, shaped by the flags in `FavoritesPageConfig`. `init` adds those sections to the page,
 * or adds a ghost town when there are no homes, and then observes `favoritesListEvents`. Each
 * event handler goes through the same `sections` pair to move or remove homes and to refresh the
 * section headers with the counts the event carries.
 */
package com.garraro.android.core.groupie.favorites

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.groupie.favorites.shortlist.ShortlistGhostTown
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.AddToShortlist
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.BatchUpdateShortlist
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.Error
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.HomeUnfavorited
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.RemoveFromExpandedShortlist
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.RemoveFromShortlist
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.ShortlistFull
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.UndoUnfavorited
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.UpdateFavoritedHomes
import com.xwray.groupie.Section

/**
 * GroupieAdapter Section to manage the main Favorites/Shortlist page
 * Handles state of shortlist and/or favorites based on the config booleans
 */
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
     * Builds a new `SharedSearchHomeItem` for each home and passes the card data as a lambda, so
     * `iHomeToHomeCardData` runs only when the item asks for it.
     */
    private val iHomeToHomeItem: (IHome) -> SharedSearchHomeItem = { home: IHome ->
        SharedSearchHomeItem(
            lifecycleOwner,
            tracker,
            cardListener,
            config.shouldShowFlyout,
        ) { iHomeToHomeCardData(home) }
    }

    /**
     * The pair is built once, on first read, so the shortlist tracking calls inside it fire at
     * most once per page. In combined mode there is no shortlist section, and every home goes into
     * the favorites section.
     */
    private val sections: Pair<SublistSection?, SublistSection> by lazy {
        if (config.shouldShowShortlistWithFavorites) {
            Pair(null, toFavoritesSection(homes))
        } else {
            var shortlistSection: SublistSection? = null
            // Splits the homes on `isShortlisted`; for example, [A shortlisted, B, C] becomes
            // shortlist [A] and justFavorites [B, C].
            val (shortlist, justFavorites) = homes.partition {
                it.isShortlisted
            }
            // A shortlist section exists only when both the experiment flag and the sections flag
            // are true.
            if (config.inShortlistExperiment && config.shouldShowShortlistSections) {
                tracker.trackMyShortlistView(shortlist.size)
                if (shortlist.isEmpty()) {
                    tracker.trackEmptyShortlistGhostTownView()
                }
                shortlistSection = toShortlistSection(shortlist)
            }
            // With no shortlist section, the favorites section takes every home, including
            // shortlisted ones, so no home is left out of the page.
            val favoritesSection = toFavoritesSection(if (shortlistSection != null) justFavorites else homes)

            Pair(shortlistSection, favoritesSection)
        }
    }

    /**
     * An empty home list shows only a ghost town, and in that case `sections` is not read here.
     */
    init {
        if (homes.isEmpty()) {
            renderGhostTown()
        } else {
            // The shortlist is added before favorites so it renders above them.
            getShortlist(sections)?.let { shortlistSection ->
                add(shortlistSection)
            }
            add(getJustFavorites(sections))
        }
        favoritesListEvents.observe(lifecycleOwner) { event ->
            if (event is UpdateFavoritedHomes) {
                updateFavoritedHomes()
            } else if (event is AddToShortlist) {
                // Tracks an empty id when the home has no `rentalsInfo` or no `rentalsId`.
                tracker.trackAddToShortlistFromHomeCardClick(event.home.rentalsInfo?.rentalsId ?: "")
                // Moves the home: it is added to the shortlist and then taken out of favorites.
                // The sizes carried by the event feed the header text.
                addToShortlist(event.home, event.shortlistSize)
                removeFromFavorites(event.home, event.favoritesSize)
            } else if (event is RemoveFromShortlist) {
                tracker.trackRemoveFromShortlistFromHomeCardClick(event.home.rentalsInfo?.rentalsId ?: "")
                removeFromShortlist(event.home, event.shortlistSize)
                addToFavorites(event.home, event.favoritesSize)
            } else if (event is HomeUnfavorited) {
                val shortlistSection = getShortlist(sections)
                // The section that holds the home's `propertyId` decides which list it is removed
                // from; a home with no shortlist section falls to favorites.
                if (shortlistSection != null && shortlistSection.containsHome(event.home.propertyId)) {
                    removeFromShortlist(event.home, event.shortlistSize)
                } else {
                    removeFromFavorites(event.home, event.favoritesSize)
                }
            } else if (event is UndoUnfavorited) {
                // Without a shortlist section (combined mode, or shortlist sections off), a
                // shortlisted home goes back to favorites.
                if (event.home.isShortlisted && getShortlist(sections) != null) {
                    // `isUndo` is passed through to `SublistSection.addHome`.
                    addToShortlist(event.home, event.shortlistSize, isUndo = true)
                } else {
                    addToFavorites(event.home, event.favoritesSize, isUndo = true)
                }
            } else if (event is RemoveFromExpandedShortlist) {
                // Only the favorites section changes here; the shortlist section is left as it is.
                removeFromFavorites(event.home, event.favoritesSize)
            } else if (event is BatchUpdateShortlist || event == Error || event is ShortlistFull) {
                return@observe
            }
        }
    }

    /**
     * The configured ghost town item is used only in combined mode; otherwise a text ghost town is
     * built from resources.
     */
    private fun renderGhostTown() {
        if (config.shouldShowShortlistWithFavorites && config.ghostTownItem != null) {
            add(config.ghostTownItem)
        } else {
            val ghostTownString = getGhostTownString(resources)
            add(FavoritesGhostTown(ghostTownString))
        }
    }

    /**
     * Fills the header with the current and maximum counts, for example 2 and 5.
     */
    private fun getShortlistHeaderMessage(shortlistSize: Int): String {
        return resources.getString(R.string.my_shortlist_header, shortlistSize, config.maxShortlistSize)
    }

    /**
     * Returns null outside experiment-with-sections mode, and callers then leave the existing
     * header unchanged.
     */
    private fun getFavoritesHeaderMessage(favoritesSize: Int): String? {
        return if (config.inShortlistExperiment && config.shouldShowShortlistSections) {
            resources.getString(R.string.other_favorites_header, favoritesSize)
        } else {
            null
        }
    }

    private fun getGhostTownString(res: Resources): String {
        // The empty-page title depends only on the experiment flag.
        return if (config.inShortlistExperiment) {
            res.getString(R.string.shortlist_and_favorites_empty_title)
        } else {
            res.getString(R.string.favorites_ghosttown_title)
        }
    }

    private fun getShortlist(pair: Pair<SublistSection?, SublistSection>): SublistSection? = pair.first

    private fun getJustFavorites(pair: Pair<SublistSection?, SublistSection>): SublistSection = pair.second

    /**
     * An empty shortlist section shows a `ShortlistGhostTown` placeholder.
     */
    private fun toShortlistSection(homes: List<IHome>): SublistSection {
        return SublistSection(getShortlistHeaderMessage(homes.size), homes, iHomeToHomeItem) { ShortlistGhostTown() }
    }

    /**
     * In combined mode the configured ghost town item, which may be null, serves as the favorites
     * placeholder when the section is empty.
     */
    private fun toFavoritesSection(homes: List<IHome>): SublistSection {
        return if (config.shouldShowShortlistWithFavorites) {
            SublistSection(getFavoritesHeaderMessage((homes.size)), homes, iHomeToHomeItem) { config.ghostTownItem }
        } else {
            SublistSection(getFavoritesHeaderMessage(homes.size), homes, iHomeToHomeItem)
        }
    }

    /**
     * Does nothing when there is no shortlist section.
     */
    private fun addToShortlist(home: IHome, shortlistSize: Int, isUndo: Boolean = false) {
        getShortlist(sections)?.apply {
            updateMessage(getShortlistHeaderMessage(shortlistSize))
            addHome(home, isUndo)
        }
    }

    private fun addToFavorites(home: IHome, favoritesSize: Int, isUndo: Boolean = false) {
        getJustFavorites(sections).apply {
            getFavoritesHeaderMessage(favoritesSize)?.let { updateMessage(it) }
            addHome(home, isUndo)
        }
    }

    /**
     * A size of zero is tracked as an empty shortlist view before the section is touched, whether
     * or not a shortlist section exists.
     */
    private fun removeFromShortlist(home: IHome, shortlistSize: Int) {
        if (shortlistSize == 0) {
            tracker.trackEmptyShortlistGhostTownView()
        }

        getShortlist(sections)?.apply {
            updateMessage(getShortlistHeaderMessage(shortlistSize))
            removeHome(home.propertyId)
        }
    }

    /**
     * The header is updated before the home is removed by its `propertyId`.
     */
    private fun removeFromFavorites(home: IHome, favoritesSize: Int) {
        getJustFavorites(sections).apply {
            getFavoritesHeaderMessage(favoritesSize)?.let { updateMessage(it) }
            removeHome(home.propertyId)
        }
    }

    /**
     * Only the favorites section is asked to refresh; the shortlist section is not updated here.
     */
    private fun updateFavoritedHomes() {
        getJustFavorites(sections).updateFavoritedHomes()
    }
}
